/*
 * Registers /roll, which parses a single-word expression such as 2d6, checks the dice and side
 * counts, rolls them with one shared Random, and sends a text line to the players of the roller's
 * level, limited by Config.rollChatRadius. The command result is the total, or 0 when the input is
 * rejected.
 */
package weldemex.rusticutils.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import weldemex.rusticutils.Config;

public class RollCommand {

    /**
     * Matches the whole word only: digits, then d or D, then digits; \d here covers only ASCII
     * digits, so the parse below cannot fail.
     */
    private static final Pattern DICE_PATTERN = Pattern.compile("^(\\d+)d(\\d+)$", Pattern.CASE_INSENSITIVE);
    private static final Random RANDOM = new Random();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("roll")
                .then(Commands.m_82129_("die", StringArgumentType.word())
                        .executes(ctx -> {
                            String dieExpr = StringArgumentType.getString(ctx, "die");
                            CommandSourceStack source = ctx.getSource();
                            ServerPlayer player = source.m_81375_();

                            Matcher matcher = DICE_PATTERN.matcher(dieExpr);
                            if (!matcher.matches()) {
                                source.m_81352_(Component.m_237113_("Invalid dice expression. Use format like 2d6, 1d20."));
                                return 0;
                            }

                            // Casting saturates, so a count past an int fails the checks below.
                            int numDice = (int) Double.parseDouble(matcher.group(1));
                            int numSides = (int) Double.parseDouble(matcher.group(2));

                            // Both range checks run before any rolling, so rejected input sends
                            // only the error and returns 0.
                            if (numDice < 1 || numDice > 100) {
                                source.m_81352_(Component.m_237113_("Number of dice must be between 1 and 100."));
                                return 0;
                            }
                            if (numSides < 2 || numSides > 10000) {
                                source.m_81352_(Component.m_237113_("Number of sides must be between 2 and 10000."));
                                return 0;
                            }

                            List<Integer> rolls = new ArrayList<>(numDice);
                            int total = 0;
                            for (int i = 0; i < numDice; i++) {
                                // nextInt(numSides) yields 0 to numSides-1, so adding 1 gives 1 to
                                // numSides. With at most 100 dice of 10000 sides, the total is at
                                // most 1,000,000 and fits in an int.
                                int roll = RANDOM.nextInt(numSides) + 1;
                                rolls.add(roll);
                                total += roll;
                            }

                            String playerName = player.m_7755_().getString();
                            String message;
                            // A single die shows only its result; more dice append each roll, so
                            // 2D6 rolling 3 and 5 prints "<name> rolled 2d6: 8 [3, 5]" with the
                            // expression lowercased.
                            if (numDice == 1) {
                                message = playerName + " rolled " + dieExpr.toLowerCase() + ": " + total;
                            } else {
                                String rollList = rolls.stream()
                                        .map(String::valueOf)
                                        .collect(Collectors.joining(", "));
                                message = playerName + " rolled " + dieExpr.toLowerCase() + ": " + total + " [" + rollList + "]";
                            }

                            Component chat = Component.m_237113_(message);
                            // Read at each roll, so any later change to the field applies to the
                            // next roll.
                            double radius = Config.rollChatRadius;

                            // Send to players in the roller's level within the radius; 0 or less reaches all of them
                            for (ServerPlayer nearby : player.m_284548_().m_6907_()) {
                                // The comparison is inclusive, so a player exactly at the radius
                                // still receives the message.
                                if (radius <= 0 || nearby.m_20270_(player) <= radius) {
                                    nearby.m_213846_(chat);
                                }
                            }

                            return total;
                        })));
    }
}
