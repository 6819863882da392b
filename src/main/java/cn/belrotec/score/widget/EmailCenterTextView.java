/*
 * A plain AppCompat text view subclass with no behaviour of its own. Each of its three
 * constructors only passes its arguments on to the matching superclass constructor.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView of the message-centre and expert pages.
 */
public class EmailCenterTextView extends AppCompatTextView {

    public EmailCenterTextView(Context context) {
        super(context);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
