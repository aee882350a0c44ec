/*
 * Component type the activity base casts to so it can run inject.
 */
package app.dynamic2;

public interface DynamicActivityComponent {

  void inject();
}
