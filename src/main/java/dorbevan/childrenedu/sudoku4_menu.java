package dorbevan.childrenedu;

import android.support.v7.app.AppCompatActivity;

/**
 * The 4x4 grid menu. Nothing of what it shows is known yet, so it opens as a plain screen
 * titled by its manifest label.
 */
public class sudoku4_menu extends AppCompatActivity {
}
