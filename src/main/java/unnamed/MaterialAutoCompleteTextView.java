/*
 * An auto-complete text field that cooperates with an enclosing TextInputLayout, which it finds by
 * walking up its view parents. It keeps its own modal ListPopupWindow in step with the adapter and
 * uses that popup instead of the standard dropdown when the field is not editable and touch
 * exploration is on. It takes its hint from the layout when the layout provides one. Under an
 * AT_MOST width it widens itself to fit the measured dropdown items plus the layout's end icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.Locale;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public final Rect popupPadding = new Rect();
    public final AccessibilityManager accessibilityManager;
    public final ListPopupWindow popup;


    public MaterialAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with the material theme overlay before it reaches the superclass,
        // and getContext then returns that themed context for attributes, services and the popup.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, R.attr.autoCompleteTextViewStyle);
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialAutoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        if (attributes.hasValue(R.styleable.MaterialAutoCompleteTextView_android_inputType)) {
            // An explicit inputType of 0, the value of TYPE_NULL, removes the key listener, so
            // typing no longer edits the text.
            if (attributes.getInt(R.styleable.MaterialAutoCompleteTextView_android_inputType, 0) == 0) {
                setKeyListener(null);
            }
        }
        this.accessibilityManager = (AccessibilityManager) themedContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.popup = new ListPopupWindow(themedContext, null, androidx.appcompat.R.attr.listPopupWindowStyle, 0);
        popup.setModal(true);
        popup.setAnchorView(this);
        // The popup does not interact with the soft keyboard.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // setAdapter also copies each new adapter to the popup, so the popup and the dropdown
        // share the same adapter.
        this.popup.setAdapter(getAdapter());
        this.popup.setOnItemClickListener(new DropDownItemClickListener(this));
        attributes.recycle();
    }

    public final TextInputLayout getTextInputLayout() {
        // Returns the nearest TextInputLayout ancestor at any depth, or null when no such layout
        // encloses this view.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout textInputLayout = getTextInputLayout();
        // While the layout provides the hint, the hint comes from the layout rather than from this
        // view.
        if (textInputLayout != null && textInputLayout.isProvidingHint()) {
            return textInputLayout.getHint();
        }
        return super.getHint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout textInputLayout = getTextInputLayout();
        // Applies only on Meizu devices, inside a layout that provides the hint, when this view has
        // no hint of its own.
        if (textInputLayout != null && textInputLayout.isProvidingHint() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            // An empty string gives the view a non-null hint of its own while the layout still
            // displays its hint.
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter adapter = getAdapter();
            TextInputLayout textInputLayout = getTextInputLayout();
            int contentWidth = 0;
            // Without an adapter or an enclosing layout, contentWidth stays 0 and only the spec
            // limit below applies.
            if (!(adapter == null || textInputLayout == null)) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                ListPopupWindow popupWindow = this.popup;
                // Example: with the popup hidden, selected is 0, so for 40 items end is 15 and
                // items 0 to 14 are measured. With item 30 selected, end is 40 and position starts
                // at 25.
                int selected = Math.max(0, !popupWindow.isShowing() ? -1 : popupWindow.getSelectedItemPosition());
                int end = Math.min(adapter.getCount(), selected + 15);
                int position = Math.max(0, end - 15);
                View view = null;
                int viewType = 0;
                int maxWidth = 0;
                // Measure at most 15 items around the current selection
                while (position < end) {
                    int itemViewType = adapter.getItemViewType(position);
                    // A view is reused only across items of the same view type; a type change
                    // drops it so that the adapter creates a fresh view.
                    if (itemViewType != viewType) {
                        view = null;
                        viewType = itemViewType;
                    }
                    view = adapter.getView(position, view, textInputLayout);
                    // Views without layout params get WRAP_CONTENT params so that measure works on
                    // them.
                    if (view.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view.measure(widthSpec, heightSpec);
                    maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
                    position++;
                }
                Drawable background = this.popup.getBackground();
                if (background != null) {
                    // The padding of the popup background is added so that the widest item fits
                    // inside it.
                    background.getPadding(this.popupPadding);
                    Rect rect = this.popupPadding;
                    maxWidth += rect.left + rect.right;
                }
                contentWidth = maxWidth;
                contentWidth += textInputLayout.findViewById(R.id.text_input_end_icon).getMeasuredWidth();
            }
            // The result is the larger of the normal and content widths, capped at the spec size.
            // For example, a measured width of 200, a content width of 320 and a limit of 300 give
            // 300.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, contentWidth), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        this.popup.setAdapter(getAdapter());
    }

    @Override
    public void showDropDown() {
        // With TYPE_NULL input and touch exploration enabled, this view's own popup is shown
        // instead of the standard dropdown. In every other case the superclass handles the call.
        if (getInputType() == InputType.TYPE_NULL) {
            AccessibilityManager accessibilityManager = this.accessibilityManager;
            if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
                this.popup.show();
                return;
            }
        }
        super.showDropDown();
    }

    public static void updateTextFromSelection(MaterialAutoCompleteTextView view, Object selectedItem) {
        // Passing false to setText stops the new text from re-running the filter.
        view.setText(view.convertSelectionToString(selectedItem), false);
    }
}
