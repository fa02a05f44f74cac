/*
 * Declares one double setting, rollChatRadius, with default 50 and no lower bound, and copies its
 * value into a public static field whenever a ModConfigEvent arrives.
 */
package weldemex.rusticutils;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "rusticutils", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.DoubleValue ROLL_CHAT_RADIUS = BUILDER
            .comment("Radius in blocks within which /roll results are broadcast. Set to 0 or less for global.")
            .defineInRange("rollChatRadius", 50.0, Double.NEGATIVE_INFINITY, Double.MAX_VALUE);

    /**
     * Built after the setting is defined, since static fields initialize in textual order;
     * building earlier would leave the setting out of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static double rollChatRadius;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        rollChatRadius = ROLL_CHAT_RADIUS.get();
    }
}
