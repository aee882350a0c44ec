/*
 * Single-method contract for types that can be asked to reload.
 */
package family.ui;

public interface DataReloadable {

    void reload();

}
