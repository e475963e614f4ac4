/*
 * Holds the string values naming the two authentication modes.
 */
package net.ralnera.blipchat;

public class AuthType {
    public static final String Dev = "Dev";
    public static final String Guest = "Guest";
}
