package com.belmenex.admin.sudoku_funny;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dorbevan.childrenedu.islemler_menu;

/**
 * The launcher: the player picks a difficulty, and its menu opens with sudoku_kolay_orta_zor set to
 * "1" (easy), "2" (medium) or "3" (hard).
 */
public class sudoku_menu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sudoku_menu);
        // Easy opens islemler_menu from dorbevan.childrenedu, not a sudoku_menu_* class.
        // LauncherTest expects that pairing.
        zorluk_sec(R.id.btn_kolay, islemler_menu.class, "1");
        zorluk_sec(R.id.btn_orta, sudoku_menu_orta.class, "2");
        zorluk_sec(R.id.btn_zor, sudoku_menu_zor.class, "3");
    }
    // Opens the difficulty's menu with its value
    private void zorluk_sec(int button, final Class<?> menu, final String sudoku_kolay_orta_zor)
    {
        // Every id must be in R.layout.sudoku_menu, or findViewById gives null and onCreate
        // throws.
        findViewById(button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intocan = new Intent(sudoku_menu.this, menu);
                // The value is a String, read back with getStringExtra.
                intocan.putExtra("sudoku_kolay_orta_zor", sudoku_kolay_orta_zor);
                startActivity(intocan);
            }
        });
    }
}
