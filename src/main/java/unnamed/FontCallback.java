package unnamed;

import android.graphics.Typeface;

/**
 * A callback for receiving the result of a font retrieval.
 */
public abstract class FontCallback {

  /**
   * Called when the font has been retrieved.
   *
   * @param typeface  The font that was retrieved.
   * @param fontWasSynchronouslyRetrieved Whether the font was fetched synchronously.
   */
  public abstract void onFontRetrieved(Typeface typeface,
      boolean fontWasSynchronouslyRetrieved);


  /**
   * Called when the font could not be retrieved.
   *
   * @param reason The reason code.
   */
  public abstract void onFontRetrievalFailed(int reason);
}
