/*
 * Dialog button handler that cancels the dialog it belongs to; the stored MainActivity is never
 * read here.
 */
package com.example.slideview.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
