package com.github.elsanor.sandwichmod;

import com.github.elsanor.sandwichmod.net.UpdateChecker;
import com.github.elsanor.sandwichmod.register.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Entry point. All wiring happens in the constructor, before any lifecycle event fires.
 */
@Mod(SandwichMod.MODID)
public final class SandwichMod {
    public static final String MODID = "sandwichmod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public SandwichMod(FMLJavaModLoadingContext context) {
        final BusGroup modBusGroup = context.getModBusGroup();

        // Setup work goes through this listener, so it runs after construction finishes rather
        // than inside it.
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);

        // Must run in the constructor. The deferred registers fill only if they are attached to
        // the mod bus before registry events fire.
        ModItems.register(modBusGroup);
        UpdateChecker.init();

        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Starting SandwichMod");
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    /**
     * This is loaded only on the client side, so dedicated servers never run this listener.
     */
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("HELLO FROM SANDWICHMOD");
        }
    }
}
