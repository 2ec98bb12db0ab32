/*
 * A Supplier that builds a UrlOpener from a context supplier and a Navigator supplier.
 */
package app.di;

import android.content.Context;

import app.annotation.Supplier;

public final class ServiceFactory implements Supplier<UrlOpener> {
  private final Supplier<Context> context;
  private final Supplier<Navigator> navigatorProvider;

  public ServiceFactory(Supplier<Context> context,
      Supplier<Navigator> navigatorProvider) {
    this.context = context;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the navigator as Object and casts it. A non-Navigator argument throws
   * ClassCastException, while null passes the cast.
   */
  public static UrlOpener newService(Context context, Object navigator) {
    return new UrlOpener(context, (Navigator) navigator);
  }

  public static ServiceFactory create(Supplier<Context> context,
      Supplier<Navigator> navigatorProvider) {
    return new ServiceFactory(context, navigatorProvider);
  }

  /**
   * Each get reads both suppliers and returns a new UrlOpener.
   */
  @Override
  public UrlOpener get() {
    return newService(this.context.get(), this.navigatorProvider.get());
  }
}
