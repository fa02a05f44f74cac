// Stand-in for the Minecraft server with Forge: loads the mod, then runs players' commands from standard input.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import weldemex.rusticutils.Config;
import weldemex.rusticutils.RusticUtils;

public class Server {
    public static void main(String[] args) throws Exception {
        new RusticUtils();
        Path file = Path.of(args.length > 0 ? args[0] : ".", "config", "rusticutils-common.toml");
        // A missing file is skipped, so defaults apply; Forge would write a default file.
        if (Files.exists(file)) {
            ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).load(file);
        }
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // Delivers each event by reflection to static @SubscribeEvent methods of only these two
        // classes, matching the first parameter type; Forge's event bus also honours bus and
        // modid.
        for (Object event : List.of(new ModConfigEvent(), new RegisterCommandsEvent(dispatcher))) {
            for (Class<?> subscriber : List.of(Config.class, RusticUtils.class)) {
                for (var method : subscriber.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.setAccessible(true);
                        method.invoke(null, event);
                    }
                }
            }
        }
        ServerLevel level = new ServerLevel();
        for (Scanner in = new Scanner(System.in); in.hasNext(); ) {
            String name = in.next();
            if (name.equals("player")) {
                name = in.next();
                double x = in.nextDouble(), y = in.nextDouble(), z = in.nextDouble();
                int permission = in.nextInt(), maxDamage = in.nextInt(), damage = in.nextInt();
                level.m_6907_().add(new ServerPlayer(name, x, y, z, level, permission,
                        maxDamage < 0 ? ItemStack.EMPTY : new ItemStack(maxDamage, damage)));
                continue;
            }
            String command = in.nextLine().trim();
            for (ServerPlayer player : level.m_6907_()) {
                if (player.name().equals(name)) {
                    int result = 0;
                    try {
                        result = dispatcher.execute(command, new CommandSourceStack(player));
                    } catch (IllegalArgumentException e) {
                        player.m_213846_(Component.m_237113_(e.getMessage()));
                    }
                    System.out.println(name + " /" + command + " -> " + result);
                }
            }
        }
    }
}
