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
        findViewById(R.id.btn_kolay).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intocan = new Intent(sudoku_menu.this, islemler_menu.class);
                intocan.putExtra("sudoku_kolay_orta_zor", "1");
                startActivity(intocan);
            }
        });
        findViewById(R.id.btn_orta).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intocan = new Intent(sudoku_menu.this, sudoku_menu_orta.class);
                intocan.putExtra("sudoku_kolay_orta_zor", "2");
                startActivity(intocan);
            }
        });
        findViewById(R.id.btn_zor).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intocan = new Intent(sudoku_menu.this, sudoku_menu_zor.class);
                intocan.putExtra("sudoku_kolay_orta_zor", "3");
                startActivity(intocan);
            }
        });
    }
}
