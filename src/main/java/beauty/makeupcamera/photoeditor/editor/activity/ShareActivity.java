/*
 * Displays the picture at the file path carried in the launching intent's data and lets the user
 * share it through PhotoManager.
 */
package beauty.makeupcamera.photoeditor.editor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import beauty.makeupcamera.photoeditor.editor.R;

import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.PhotoManager;

/**
 * Shows the saved picture (the intent's data is its path) and shares it.
 */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The intent must carry a data uri; its path is read once here and captured by both the
        // image load and the click handler, so both use the same file.
        final String path = getIntent().getData().getPath();
        Glide.with(this).load(new File(path)).into((ImageView) findViewById(R.id.share_image));
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoManager.getInstance().share(ShareActivity.this, path, null);
            }
        });
    }
}
