/*
 * Keeps one process-wide queue that decides which DialogFragments are on screen by an integer
 * priority. A dialog given to addDialog is shown at once when its priority is at least that of the
 * most recently shown one, or when nothing is showing and its user-visible hint is set; otherwise
 * it waits in dialogList. nextDialog later compares the highest waiting priority with the top
 * shown dialog and promotes it. removeDialog dismisses and forgets one dialog, and removeAll
 * dismisses every shown dialog and drops the waiting ones. Both lists belong to the singleton, and
 * the last element of currentDialogList is the reference for every priority comparison.
 */
package cn.belrotec.score.utils;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class DialogManageUtils {

    /**
     * Created lazily by getInstance under a class lock, with the null check repeated inside the
     * lock so two racing callers still get one instance.
     */
    private static DialogManageUtils mDefaultInstance = null;

    /**
     * Waiting dialogs in arrival order; nextDialog scans the whole list for the highest priority
     * rather than keeping it sorted.
     */
    private List<DialogBean> dialogList = new ArrayList<>();

    /**
     * Dialogs shown through this class, oldest first; the last entry is the one new and waiting
     * dialogs are compared against.
     */
    private List<DialogBean> currentDialogList = new ArrayList<>();

    public static DialogManageUtils getInstance() {

        if (mDefaultInstance == null) {

            synchronized (DialogManageUtils.class) {

                if (mDefaultInstance == null) {
                    mDefaultInstance = new DialogManageUtils();
                }
            }
        }

        return mDefaultInstance;
    }


    /**
     * Leaves priority at 0 and the FragmentManager and tag null; show() uses the FragmentManager
     * whenever it decides to display this dialog.
     */
    public void addDialog(DialogFragment dialog){
        if (dialog != null) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setDialog(dialog);
            // getView() is null until the fragment has created its view, so this may record null.
            dialogBean.setDialogView(dialog.getView());

            show(dialogBean);
        }
    }

    public void addDialog(DialogFragment dialog, int priority, FragmentManager fragmentManager, String tag){

        if (dialog != null) {

            DialogBean dialogBean = new DialogBean();

            dialogBean.setDialog(dialog);
            dialogBean.setDialogView(dialog.getView());
            dialogBean.setPriority(priority);
            dialogBean.setFragmentManager(fragmentManager);
            dialogBean.setTag(tag);

            show(dialogBean);
        }
    }

    /**
     * Matches by reference and removes at most one entry from each list, dismissing only a dialog
     * found among the shown ones. It does not show a waiting dialog; call nextDialog afterwards
     * for that.
     */
    public void removeDialog(DialogFragment dialog) {

        if (dialog != null) {

            for(int i = 0; i < currentDialogList.size(); i++) {
                if (currentDialogList.get(i).getDialog() == dialog) {
                    currentDialogList.remove(i);

                    try {
                        // A state exception on dismissal is ignored; the entry has already left
                        // the list.
                        dialog.dismissAllowingStateLoss();
                    } catch (IllegalStateException e) {

                    }

                    break;
                }
            }

            for(int i = 0; i < dialogList.size(); i++) {
                if (dialogList.get(i).dialog == dialog) {
                    dialogList.remove(i);
                    break;
                }
            }
        }
    }

    private void show(DialogBean dialogBean){

        // With nothing showing, the dialog is displayed only if its user-visible hint is true;
        // otherwise it goes into neither list and is dropped.
        if (currentDialogList.size() == 0) {

            if (dialogBean.getDialog().getUserVisibleHint()) {

                try {

                    // The fragment is removed in its own transaction before show() adds it again,
                    // so a fragment still attached from an earlier display is not added twice.
                    dialogBean.getFragmentManager()
                            .beginTransaction()
                            .remove(dialogBean.getDialog()).commitAllowingStateLoss();

                    dialogBean.getDialog().show(dialogBean.getFragmentManager(), dialogBean.getTag());

                    // Recorded as shown only if show() returned without an IllegalStateException;
                    // a dialog that failed ends up in neither list.
                    currentDialogList.add(dialogBean);
                } catch (IllegalStateException e) {

                }
            }
        } else {

            // A strictly higher priority stacks on top of the current dialog.
            if (dialogBean.getPriority() > currentDialogList.get(currentDialogList.size() - 1).getPriority()) {

                try {

                    dialogBean.getFragmentManager()
                            .beginTransaction()
                            .remove(dialogBean.getDialog()).commitAllowingStateLoss();

                    dialogBean.getDialog().show(dialogBean.getFragmentManager(), dialogBean.getTag());

                    currentDialogList.add(dialogBean);
                } catch (IllegalStateException e) {

                }
            } else if (dialogBean.getPriority() == currentDialogList.get(currentDialogList.size() - 1).getPriority()) {

                // Equal priority is also shown right away, so only a strictly lower priority
                // waits. With a top priority of 5, another 5 is shown and a 4 is queued.
                try {

                    dialogBean.getFragmentManager()
                            .beginTransaction()
                            .remove(dialogBean.getDialog()).commitAllowingStateLoss();

                    dialogBean.getDialog().show(dialogBean.getFragmentManager(), dialogBean.getTag());

                    currentDialogList.add(dialogBean);
                } catch (IllegalStateException e) {

                }
            } else {
                // Stays queued until nextDialog finds it outranks the top shown dialog, or finds
                // nothing shown.
                dialogList.add(dialogBean);
            }
        }
    }

    public void nextDialog() {

        // With no waiting dialogs there is nothing to do.
        if (dialogList.size() == 0) {

            if (currentDialogList.size() > 0) {

            }
        } else {

            if (currentDialogList.size() > 0) {

                DialogBean currentDialogBean = currentDialogList.get(currentDialogList.size() - 1);
                DialogBean dialogBean = dialogList.get(0);

                // The strict comparison keeps the first of equal maxima, so waiting priorities 2,
                // 7, 7 pick the first 7.
                for(int i = 0; i < dialogList.size(); i++) {

                    if (dialogBean.getPriority() < dialogList.get(i).getPriority()) {
                        dialogBean = dialogList.get(i);
                    }
                }

                // Only a waiting dialog that outranks the top shown one is displayed; an equal one
                // keeps waiting.
                if (currentDialogBean.getPriority() < dialogBean.getPriority()) {
                    try {

                        dialogBean.getFragmentManager()
                                .beginTransaction()
                                .remove(dialogBean.getDialog()).commitAllowingStateLoss();

                        dialogBean.getDialog().show(dialogBean.getFragmentManager(), dialogBean.getTag());

                        currentDialogList.add(dialogBean);
                    } catch (IllegalStateException e) {

                    } finally {

                        // Removed from the waiting list even if show() threw, so a dialog that
                        // fails to show is dropped.
                        dialogList.remove(dialogBean);
                    }
                } else {

                    try {

                        // Here the waiting dialog stays queued. The top dialog is re-shown only
                        // when its getShowsDialog() is false; nothing happens when it is true.
                        if (currentDialogBean.getDialog().getShowsDialog()) {

                        } else {

                            currentDialogBean.getFragmentManager()
                                    .beginTransaction()
                                    .remove(currentDialogBean.getDialog()).commitAllowingStateLoss();

                            currentDialogBean.getDialog().show(currentDialogBean.getFragmentManager(), currentDialogBean.getTag());
                        }

                    } catch (IllegalStateException e) {

                    }
                }
            } else {

                // With nothing shown, the highest-priority waiting dialog is displayed whatever
                // its priority.
                DialogBean dialogBean = dialogList.get(0);

                for(int i = 0; i < dialogList.size(); i++) {

                    if (dialogBean.getPriority() < dialogList.get(i).getPriority()) {
                        dialogBean = dialogList.get(i);
                    }
                }

                try {

                    dialogBean.getFragmentManager()
                            .beginTransaction()
                            .remove(dialogBean.getDialog()).commitAllowingStateLoss();

                    dialogBean.getDialog().show(dialogBean.getFragmentManager(), dialogBean.getTag());

                    currentDialogList.add(dialogBean);
                } catch (IllegalStateException e) {

                } finally {

                    dialogList.remove(dialogBean);
                }
            }
        }
    }

    public void removeAll(){

        while(currentDialogList.size()>0){
            DialogBean dialogBean = currentDialogList.get(0);
            try {
                dialogBean.getDialog().dismissAllowingStateLoss();
            } catch (IllegalStateException e){

            } finally {
                // Removal sits in finally, so a failed dismissal still shrinks the list and the
                // loop ends.
                currentDialogList.remove(0);
            }
        }

        // Waiting dialogs were never displayed by this class, so they are discarded without
        // dismiss calls.
        while(dialogList.size()>0){
            dialogList.remove(0);
        }

    }

    /**
     * Record of one managed dialog: the fragment, its view at add time, its priority, and the
     * FragmentManager and tag passed to show().
     */
    public static class DialogBean {
        private DialogFragment dialog;
        private View dialogView;
        private int priority;
        private FragmentManager fragmentManager;
        private String tag;

        public DialogBean() {

        }

        public DialogFragment getDialog() {
            return dialog;
        }

        public void setDialog(DialogFragment dialog) {
            this.dialog = dialog;
        }

        public View getDialogView() {
            return dialogView;
        }

        public void setDialogView(View dialogView) {
            this.dialogView = dialogView;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public FragmentManager getFragmentManager() {
            return fragmentManager;
        }

        public String getTag() {
            return tag;
        }

        public void setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
