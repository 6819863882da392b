// Stand-in for SYDialog (com.ninetripods.sydialoglib): shows queued dialogs one after another.
package com.ninetripods.sydialoglib.manager;

import android.content.DialogInterface;

import com.ninetripods.sydialoglib.SYDialog;

import java.util.ArrayDeque;
import java.util.Queue;

public class SYDialogsManager {

    private static final SYDialogsManager INSTANCE = new SYDialogsManager();

    private final Queue<DialogWrapper> queue = new ArrayDeque<>();
    private boolean showing;

    public static SYDialogsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestShow(DialogWrapper wrapper) {
        queue.offer(wrapper);
        if (!showing) {
            showNext();
        }
    }

    private synchronized void showNext() {
        DialogWrapper next = queue.poll();
        showing = next != null;
        if (next == null) {
            return;
        }
        SYDialog dialog = next.getDialog().show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                showNext();
            }
        });
    }
}
