/*
 * Inflates a toolbar layout into this LinearLayout and applies custom XML attributes to its
 * background, title and two image buttons. Each button is made visible only when its icon
 * attribute is set. Only the attribute-set constructor runs the inflation. A nested interface
 * declares click callbacks for title, back and forward.
 */
package cc.fenberex.trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;

public class ViewTopToolBar extends LinearLayout
{

    /**
     * Does not inflate the layout, so a toolbar built this way in code has no child views.
     */
    public ViewTopToolBar(Context context) {
        super(context);
    }

    public ViewTopToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        constructContent(context, attrs);
    }

    protected void constructContent(Context context,AttributeSet attrs)
    {
        View root = LayoutInflater.from(context).inflate(R.layout.model_view_toptoolbar, this);
        // getIndexCount counts only the attributes actually present in attrs, so unset entries are
        // skipped rather than given defaults.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.model_view_toptoolbar);
        int resource = 0;
        for(int i = 0; i < typeArray.getIndexCount(); i++)
        {
            int arrtIndex = typeArray.getIndex(i);
            // The numeric cases are positions in the model_view_toptoolbar styleable array, so
            // reordering its attributes changes which view each one affects.
            switch (arrtIndex)
            {
                case 0: // background
                    // A missing resource reads as 0, which setBackgroundResource treats as
                    // clearing the background.
                    resource = typeArray.getResourceId(arrtIndex, 0);
                    root.findViewById(R.id.toptoolbar_root).setBackgroundResource(resource);
                    break;
                case 1: // title text
                    resource = typeArray.getResourceId(arrtIndex, 0);
                    TextView textView = (TextView)root.findViewById(R.id.toptoolbar_title);
                    textView.setText(resource);
                    break;
                case 2: // left button icon
                    resource = typeArray.getResourceId(arrtIndex, 0);
                    ImageButton button = (ImageButton)root.findViewById(R.id.toptoolbar_button_left);
                    button.setImageResource(resource);
                    // Visibility is set here, so a button with no icon attribute keeps whatever
                    // visibility the layout gives it.
                    button.setVisibility(View.VISIBLE);
                    break;
                case 3: // right button icon
                    resource = typeArray.getResourceId(arrtIndex, 0);
                    ImageButton button2 = (ImageButton)root.findViewById(R.id.toptoolbar_button_right);
                    button2.setImageResource(resource);
                    button2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // Returns the TypedArray to the shared pool; it must not be read after this call.
        typeArray.recycle();
    }

    /**
     * No code shown here registers or invokes these callbacks; callers wire them up themselves.
     */
    public interface ViewTopToolBarOnclickEvent
    {
        public void toolbarTitleOnclick(View v);
        public void toolbarBackOnclick(View v);
        public void toolbarForwardOnclick(View v);
    }
}
