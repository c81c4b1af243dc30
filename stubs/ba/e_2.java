package ba;

/**
 * Stand-in for a Firebase Sessions internal (obfuscated): cached settings data.
 */
public class e_2 {
}
