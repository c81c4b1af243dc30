/*
 * A single-method callback that runs when the wrong-answer dialog's button is confirmed.
 */
package id;

/** What the wrong-answer dialog's button does. */
public interface WrongAnswerHandler {
    void onConfirm();
}
