/*
 * Acts as the base activity for the story screens, turning each button into a one-line link that
 * opens another activity and closes the current one. SetupButton must be called after
 * setContentView, because findViewById looks the button up in the current layout.
 */
package com.seltarix.paul.thefuturestorm;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class buttonHelper extends AppCompatActivity {

    // This is a helper class.  Allows you to reduce setup code to 1 line
    public void SetupButton(final Context buttonContext, int buttonID,
                               final Class<?> buttonClass) {
        Button thisButton = (Button) findViewById(buttonID);
        thisButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent myIntent = new Intent(buttonContext, buttonClass);
                startActivity(myIntent);
                // Finishing removes the current screen, so pressing back does not return to it.
                buttonHelper.this.finish();
                System.gc();
            }
        });
    }


}
