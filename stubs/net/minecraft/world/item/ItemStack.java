// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(0, 0);
    private final int maxDamage;
    private int damage;

    public ItemStack(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean m_41619_() {
        // Only EMPTY itself is empty; Minecraft also counts zero-size stacks.
        return this == EMPTY;
    }

    public boolean m_41763_() {
        return maxDamage > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }
}
