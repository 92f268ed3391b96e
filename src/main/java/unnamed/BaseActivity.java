package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.ui.DoneFragment;
import beauty.makeupcamera.photoeditor.ui.GalleryFragment;
import beauty.makeupcamera.photoeditor.ui.SubActivity;

/**
 * Base of the app's screens: swaps fragments in its container, opens a fragment in SubActivity,
 * and shows or hides the action bar's menu, back arrow and banner. The menu holds delete for the
 * gallery's selection and home for the done screen; the up arrow is back.
 */
public class BaseActivity extends AppCompatActivity {
    public boolean menuVisible;

    /**
     * Replaces the container's fragment with a new instance of the named class, tagged with its
     * class name. With a back stack name, the replaced one comes back on back.
     */
    public void showFragment(String fragmentName, String backStackName, Bundle args) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, fragmentName);
        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the named fragment in SubActivity, whose intent action is the fragment's class name.
     */
    public void openFragment(String fragmentName, Bundle args) {
        Intent intent = new Intent(this, SubActivity.class);
        intent.setAction(fragmentName);
        if (args != null) {
            intent.putExtras(args);
        }
        startActivity(intent);
    }

    /** Showing the menu shows the action bar too. */
    public void setMenuVisible(boolean visible) {
        if (visible && getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        if (menuVisible != visible) {
            menuVisible = visible;
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        menu.findItem(R.id.action_delete).setVisible(menuVisible && shown instanceof GalleryFragment);
        menu.findItem(R.id.action_home).setVisible(menuVisible && shown instanceof DoneFragment);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_delete && shown instanceof GalleryFragment) {
            new AlertDialog.Builder(this).setTitle(R.string.do_you_want_to_delete)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, ((GalleryFragment) shown).new DeleteClickListener())
                    .show();
        } else if (item.getItemId() == R.id.action_home && shown instanceof DoneFragment) {
            ((DoneFragment) shown).returnToMain();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void setBannerVisible(boolean visible) {
        View banner = findViewById(R.id.banner_layout);
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setBackEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
