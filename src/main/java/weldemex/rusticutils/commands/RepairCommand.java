/*
 * Registers a /repair command that takes a durability amount of at least 1, checks the held item,
 * lowers its damage value by that amount without going below zero, and returns how much was
 * actually removed.
 */
package weldemex.rusticutils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class RepairCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("repair")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("durability", IntegerArgumentType.integer(1))
                        .executes(ctx -> {
                            int amount = IntegerArgumentType.getInteger(ctx, "durability");

                            CommandSourceStack source = ctx.getSource();
                            ServerPlayer player = source.m_81375_();

                            ItemStack held = player.m_21205_();
                            if (held.m_41619_()) {
                                source.m_81352_(Component.m_237113_("You must be holding an item."));
                                return 0;
                            }

                            if (!held.m_41763_()) {
                                source.m_81352_(Component.m_237113_("The held item cannot be repaired."));
                                return 0;
                            }

                            // Reduce damage by the requested amount, never below zero
                            int newDamage = Math.max(0, held.m_41773_() - amount);
                            // Computed before the write on the next line; read afterwards, the
                            // damage would already equal newDamage and actual would be 0. Example:
                            // damage 30 and amount 50 give newDamage 0 and actual 30; amount 10
                            // gives 20 and 10.
                            int actual = held.m_41773_() - newDamage;
                            held.m_41721_(newDamage);

                            source.m_288197_(() -> Component.m_237113_("Repaired by " + actual + " durability."), false);
                            // Returns the real reduction rather than the requested amount, and 0
                            // on either failure above.
                            return actual;
                        })));
    }
}
