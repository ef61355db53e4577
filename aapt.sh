#!/bin/sh
# Run by Maven in generate-sources: puts the classes of the support aars (and, for the tests, of
# androidx.test's aars) on the class paths, and makes R and the compiled resources with aapt.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
res= packages=dorbevan.childrenedu
for aar in aars/main/*.aar aars/test/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    case $aar in aars/main/*) out=classes ;; *) out=test-classes ;; esac
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $out
    if [ $out = classes ]; then
        [ ! -d "$dir/res" ] || res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages $packages -F resources.ap_
