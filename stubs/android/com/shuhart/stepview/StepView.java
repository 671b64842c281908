// Stands in for com.shuhart.stepview.StepView. The app only looks the view up and sets no steps,
// so it is a plain View that shows none.
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
