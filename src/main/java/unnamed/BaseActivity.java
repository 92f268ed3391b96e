package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import beauty.makeupcamera.photoeditor.R;
import beauty.makeupcamera.photoeditor.ui.SubActivity;

/**
 * Base of the app's screens: swaps fragments in its container, opens a fragment in SubActivity,
 * and shows or hides the action bar's menu, back arrow and banner.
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

    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
        invalidateOptionsMenu();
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
