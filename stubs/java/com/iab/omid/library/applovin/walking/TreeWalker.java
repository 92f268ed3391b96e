// Stand-in for the view tree walker of the AppLovin SDK's OMID measurement (not served): it walks
// while measurement runs and the app is in the foreground; only that state is kept here.
package com.iab.omid.library.applovin.walking;

public class TreeWalker {
    private static final TreeWalker INSTANCE = new TreeWalker();
    public boolean walking;

    public static TreeWalker getInstance() {
        return INSTANCE;
    }

    public void h() {
        walking = true;
    }

    public void g() {
        walking = false;
    }

    public void j() {
        walking = false;
    }
}
