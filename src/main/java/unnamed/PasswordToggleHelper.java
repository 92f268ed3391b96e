/*
 * Drives the password-visibility end icon of a TextInputLayout. initialize sets the eye drawable
 * and its description. It installs a click handler that flips the text between masked and plain
 * while keeping the cursor. It also registers an attach listener and an icon-change listener, and
 * masks the text when the input type is a password variation. The icon's checked state means the
 * text is shown unmasked. It is refreshed on attach and before every text change by
 * passwordWatcher. When the layout switches away from this icon, the text is masked again and the
 * watcher is detached.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleHelper extends EndIconDelegate {
   public final TextInputLayout.OnEditTextAttachedListener endIconListener = new TextInputLayout.OnEditTextAttachedListener() {
      public void onEditTextAttached(TextInputLayout layout) {
         EditText editText = layout.getEditText();
         layout.setEndIconVisible(true);
         layout.setEndIconCheckable(true);
         PasswordToggleHelper helper = PasswordToggleHelper.this;
         helper.endIconView.setChecked(!hasPasswordTransformation(helper));
         // The watcher is removed before it is added, so attaching the same EditText again leaves
         // one registration, not two.
         editText.removeTextChangedListener(PasswordToggleHelper.this.passwordWatcher);
         editText.addTextChangedListener(PasswordToggleHelper.this.passwordWatcher);
      }
   };
   public final TextWatcher passwordWatcher = new TextWatcher() {
      public void afterTextChanged(Editable editable) {
      }

      // Re-syncs the checked state before each edit, so the icon follows mask changes made by
      // other code.
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         PasswordToggleHelper helper = PasswordToggleHelper.this;
         helper.endIconView.setChecked(!hasPasswordTransformation(helper));
      }

      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
   };
   public final TextInputLayout.OnEndIconChangedListener stateChangeListener = new TextInputLayout.OnEndIconChangedListener() {
      public void onEndIconChanged(TextInputLayout layout, int previousIcon) {
         EditText editText = layout.getEditText();
         // When leaving the password toggle, the text is masked again and the watcher detached.
         if (editText != null && previousIcon == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.removeTextChangedListener(PasswordToggleHelper.this.passwordWatcher);
         }

      }
   };

   public PasswordToggleHelper(TextInputLayout layout) {
      super(layout);
   }

   /**
    * Returns false when the layout has no EditText, and also when its transformation is not a
    * PasswordTransformationMethod.
    */
   public static boolean hasPasswordTransformation(PasswordToggleHelper helper) {
      EditText editText = helper.textInputLayout.getEditText();
      return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
   }

   @Override
   public void initialize() {
      this.textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(this.context, R.drawable.design_password_eye));
      TextInputLayout layout = this.textInputLayout;
      layout.setEndIconContentDescription(layout.getResources().getText(R.string.password_toggle_content_description));
      this.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            EditText editText = PasswordToggleHelper.this.textInputLayout.getEditText();
            if(editText == null) {
               return;
            }
            // The cursor position is captured before the transformation changes and restored
            // afterwards. A value of -1 means there is no selection, so nothing is restored.
            int selectionEnd = editText.getSelectionEnd();
            if (hasPasswordTransformation(PasswordToggleHelper.this)) {
               editText.setTransformationMethod(null);
            } else {
               editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0)
               editText.setSelection(selectionEnd);
         }
      });
      this.textInputLayout.addOnEditTextAttachedListener(this.endIconListener);
      this.textInputLayout.addOnEndIconChangedListener(this.stateChangeListener);
      EditText editText = this.textInputLayout.getEditText();
      boolean isPasswordInput;
      // Exact raw values only: the four password variations. A type that also carries a class
      // flag does not match.
      if (editText != null && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
         isPasswordInput = true;
      } else {
         isPasswordInput = false;
      }

      // Password-type inputs start masked, which matches the unchecked icon.
      if (isPasswordInput) {
         editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }
}
