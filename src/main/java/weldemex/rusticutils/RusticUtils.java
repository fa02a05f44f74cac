/*
 * Main mod class: construction registers the common config spec, and the static listener on the
 * command-registration event adds the roll and repair commands to the server's dispatcher.
 */
package weldemex.rusticutils;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import weldemex.rusticutils.commands.RepairCommand;
import weldemex.rusticutils.commands.RollCommand;

@Mod("rusticutils")
@Mod.EventBusSubscriber(modid = "rusticutils")
public class RusticUtils {

    public RusticUtils() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Static because the class-level EventBusSubscriber registers the class itself, not an
     * instance.
     */
    @SubscribeEvent
    static void onRegisterCommands(final RegisterCommandsEvent event) {
        RollCommand.register(event.getDispatcher());
        RepairCommand.register(event.getDispatcher());
    }
}
