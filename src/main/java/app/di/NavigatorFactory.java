/*
 * A Supplier that builds Navigator objects from three other suppliers, one for a context, one for
 * the primary PhotoManager and one for the fallback, in the order the Navigator constructor takes
 * them.
 */
package app.di;

import android.content.Context;

import app.annotation.Supplier;

import photo.PhotoManager;

public final class NavigatorFactory implements Supplier<Navigator> {
  private final Supplier<Context> contextProvider;
  private final Supplier<PhotoManager> dataSourceProvider;
  private final Supplier<PhotoManager> fallbackSourceProvider;

  public NavigatorFactory(Supplier<Context> contextProvider,
      Supplier<PhotoManager> dataSourceProvider,
      Supplier<PhotoManager> fallbackSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.fallbackSourceProvider = fallbackSourceProvider;
  }

  /**
   * A static path for callers that already hold the three values and need no suppliers.
   */
  public static Navigator newNavigator(Context context, PhotoManager dataSource,
      PhotoManager fallbackSource) {
    return new Navigator(context, dataSource, fallbackSource);
  }

  public static NavigatorFactory create(Supplier<Context> contextProvider,
      Supplier<PhotoManager> dataSourceProvider,
      Supplier<PhotoManager> fallbackSourceProvider) {
    return new NavigatorFactory(contextProvider, dataSourceProvider, fallbackSourceProvider);
  }

  /**
   * Calls the context, primary and fallback suppliers in that order on every get and builds a new
   * Navigator each time, so this class caches nothing.
   */
  @Override
  public Navigator get() {
    return newNavigator(this.contextProvider.get(), this.dataSourceProvider.get(), this.fallbackSourceProvider.get());
  }
}
