package com.MimeNix.solidsoft.thaialphabet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * Start screen. Each of its six buttons starts one screen: the four quizzes and the two sound
 * grids. The games come back here with CLEAR_TOP and SINGLE_TOP.
 */
public class MyActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        int[] buttons = {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        // The two arrays pair up by index, so button i opens screens[i]. Both arrays must keep the
        // same length and order.
        final Class<?>[] screens = {Game_01.class, Game_02.class, Game_03.class, Game_04.class, mn_04.class, mn_06.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so that each listener keeps its own class. The anonymous
            // class cannot capture the changing loop index.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MyActivity.this, screen));
                }
            });
        }
    }
}
