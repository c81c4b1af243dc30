/*
 * States published through AdManager.stateFlow, starting at INIT.
 */
package app.ads;

public enum AdState {
    INIT,    // ដំបូង
    FAIL,    // ❌ ផ្ទាំងប្រកាសបរាជ័យ
    CAN,
    DONE
}
