/*
 * Click handler for an exit screen: kind 0 finishes only that activity, while any other kind
 * finishes it together with every activity below it that shares its task affinity.
 */
package app.callbacks;

import android.view.View;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.ExitPageActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final ExitPageActivity activity;
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Only 0 selects closeScreen; all other values close the app.
        switch (kind) {
            case 0:
                closeScreen(v);
                return;
            default:
                closeApp(v);
        }
    }

    public ExitClickListener(ExitPageActivity exitPageActivity, int kind) {
        this.kind = kind;
        this.activity = exitPageActivity;
    }

    void closeScreen(View view) {
        this.activity.finish();
    }

    void closeApp(View view) {
        this.activity.finishAffinity();
    }
}
