// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An entity at a block position of a world.
 */
public class Entity {
    public World field_70170_p;

    public boolean field_70128_L;

    public boolean field_70122_E;

    /** The block the entity is in; the launcher moves it. */
    public BlockPos position;

    private final NBTTagCompound entityData = new NBTTagCompound();

    /**
     * @param world the entity's world
     * @param position the block the entity is in
     */
    public Entity(World world, BlockPos position) {
        this.field_70170_p = world;
        this.position = position;
    }

    public BlockPos func_180425_c() {
        return position;
    }

    public void func_70106_y() {
        field_70128_L = true;
        field_70170_p.entities.remove(this);
    }

    /**
     * @return Forge's data tag of this entity
     */
    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
