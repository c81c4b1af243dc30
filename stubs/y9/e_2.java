package y9;

/**
 * Stand-in for a Firebase internal (obfuscated): an event encoded by MultiAdapter.apply.
 */
public class e_2 {
}
