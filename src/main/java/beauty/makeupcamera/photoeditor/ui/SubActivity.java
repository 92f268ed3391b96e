/*
 * Hosts one fragment chosen by the launching intent. The intent action must hold a fragment class
 * name, which goes to showFragment with the intent's extras. The options menu is made visible only
 * when that name is DoneFragment's.
 */
package beauty.makeupcamera.photoeditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import beauty.makeupcamera.photoeditor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.BaseActivity;
import unnamed.FileManager;

public class SubActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    public String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_host);

        // Binding must come before setSupportActionBar, because toolbar stays null until bound.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FileManager.getInstance();

        Intent intent = getIntent();
        action = intent.getAction();
        showFragment(action, null, getIntent().getExtras());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        // The comparison is called on the constant name, so a null action just leaves the menu
        // alone.
        if (DoneFragment.class.getName().equals(action)) {
            setMenuVisible(true);
        }
        // Returning true lets the menu be displayed.
        return true;
    }
}
