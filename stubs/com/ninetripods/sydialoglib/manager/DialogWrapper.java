// Stand-in for SYDialog (com.ninetripods.sydialoglib): a queued dialog waiting for its turn in SYDialogsManager.
package com.ninetripods.sydialoglib.manager;

import com.ninetripods.sydialoglib.SYDialog;

public class DialogWrapper {

    private final SYDialog.Builder dialog;

    public DialogWrapper(SYDialog.Builder dialog) {
        this.dialog = dialog;
    }

    public SYDialog.Builder getDialog() {
        return dialog;
    }
}
