// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.relauncher;

/**
 * The client or the server.
 */
public enum Side {
    CLIENT, SERVER
}
