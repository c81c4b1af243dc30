package ba;

/**
 * Stand-in for a Firebase Sessions internal (obfuscated): session details.
 */
public class g_2 {
}
