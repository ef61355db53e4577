package com.belmenex.admin.sudoku_funny;

import android.support.v7.app.AppCompatActivity;

/**
 * The 5x5 grid menu. Nothing of what it shows is known yet, so it opens as a plain screen
 * titled by its manifest label.
 */
public class sudoku5_menu extends AppCompatActivity {
}
