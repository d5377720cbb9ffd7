/*
 * Client entry point that connects the mod to the server. It registers the custom payload types,
 * seeds the static tables the skill and bingo widgets read, installs receivers that copy server
 * data into those tables, and opens screens on request. Each receiver defers its work to the
 * client thread through execute and swallows any exception, so a bad index or message only drops
 * that update. Open requests and the R and T keys are throttled by timestamps. The enabled flag
 * follows whether a play connection exists and gates sendChatCommand.
 */
package org.dalnerex;

import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7923;
import net.minecraft.class_9280;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;
import org.dalnerex.payloads.BingoInfoPayload;
import org.dalnerex.payloads.BingoRewardPayload;
import org.dalnerex.payloads.BingoSubmitPayload;
import org.dalnerex.payloads.CurrentExpPayload;
import org.dalnerex.payloads.GetBingoInfoPayload;
import org.dalnerex.payloads.GetCurrentExpPayload;
import org.dalnerex.payloads.GetSkillInfoPayload;
import org.dalnerex.payloads.GetSkillStatusPayload;
import org.dalnerex.payloads.OpenBingoPayload;
import org.dalnerex.payloads.OpenSkillPayload;
import org.dalnerex.payloads.SkillInfoPayload;
import org.dalnerex.payloads.SkillStatusPayload;
import org.dalnerex.payloads.UseRSkillPayload;
import org.dalnerex.payloads.UseTSkillPayload;
import org.dalnerex.payloads.tryLevelUpSkillPayload;
import org.dalnerex.utils.Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class DoosevenCustomClient implements ClientModInitializer {
	public static final String MODID = "dooseven-custom";
	public static final boolean VERBOSE = true;
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	private static Gson gson = new Gson();

	/**
	 * Set on joining and cleared on disconnect; sendChatCommand refuses to send while it is false.
	 */
	public static boolean enabled = false;

	/**
	 * The key bindings are field initializers, so they are registered when this initializer object
	 * is constructed, before onInitializeClient runs.
	 */
	private class_304 openSkillTree = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.dooseven-skill.open",
			GLFW.GLFW_KEY_K,
			"key.category.dooseven-skill"
	));
	private class_304 useRSkill = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.dooseven-skill.rskill",
			GLFW.GLFW_KEY_R,
			"key.category.dooseven-skill"
	));
	private class_304 useTSkill = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.dooseven-skill.tskill",
			GLFW.GLFW_KEY_T,
			"key.category.dooseven-skill"
	));
	/**
	 * Both timestamps start at construction, so R/T presses and open packets are ignored for about
	 * the first three seconds.
	 */
	private LocalDateTime lastKeyPressed = LocalDateTime.now();
	private LocalDateTime lastOpenPacketReceived = LocalDateTime.now();

	@Override
	public void onInitializeClient() {
		// Types are registered before any receiver is installed or anything is sent. S2C entries
		// are what this client receives, and C2S entries are what it sends.
		PayloadTypeRegistry.playS2C().register(SkillInfoPayload.ID, SkillInfoPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(GetSkillInfoPayload.ID, GetSkillInfoPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(SkillStatusPayload.ID, SkillStatusPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(GetSkillStatusPayload.ID, GetSkillStatusPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(CurrentExpPayload.ID, CurrentExpPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(GetCurrentExpPayload.ID, GetCurrentExpPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(tryLevelUpSkillPayload.ID, tryLevelUpSkillPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(UseRSkillPayload.ID, UseRSkillPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(UseTSkillPayload.ID, UseTSkillPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(OpenSkillPayload.ID, OpenSkillPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(OpenBingoPayload.ID, OpenBingoPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(GetBingoInfoPayload.ID, GetBingoInfoPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(BingoInfoPayload.ID, BingoInfoPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(BingoSubmitPayload.ID, BingoSubmitPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(BingoRewardPayload.ID, BingoRewardPayload.CODEC);

		// Seeds 20 skill slots with a placeholder tooltip line and zero exp, so SkillInfoPayload
		// ids 0 to 19 can be set in place. Any other id throws, and the catch drops that update.
		for (int i = 0; i < 20; i++) {
			DoosevenSkillIconWidget.tooltipString.add(new ArrayList<class_2561>());
			DoosevenSkillIconWidget.tooltipString.getLast().add(class_2561.method_30163("string"));
			DoosevenSkillIconWidget.skillExp.add(0);
		}
		ClientPlayNetworking.registerGlobalReceiver(SkillInfoPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());
				try {
					DoosevenSkillIconWidget.skillExp.set(payload.id(), payload.requiredExp());
					ArrayList<class_2561> tooltips = DoosevenSkillIconWidget.tooltipString.get(payload.id());
					// The list is cleared and refilled in place, one component per decoded line,
					// so the widget keeps reading the same list object.
					tooltips.clear();

					for (String lore : Utils.byteArrayToStringList(payload.message())) {
						tooltips.add(Utils.fromMinimessage(lore));
					}
				} catch (Exception e) {
					return;
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(SkillStatusPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());
				try {
					// An id outside DoosevenSkillIconWidget.isOpen throws and leaves every slot
					// unchanged.
					DoosevenSkillIconWidget.isOpen[payload.id()] = payload.message();
				} catch (Exception e) {
					return;
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(CurrentExpPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());
				try {
					DoosevenSkillScreen.currentExp = payload.exp();
				} catch (Exception e) {
					return;
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(OpenSkillPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());

				Duration between = Duration.between(lastOpenPacketReceived, LocalDateTime.now());
				long seconds = between.toSeconds();

				// toSeconds truncates, so this passes only after three whole seconds: 2.9 s gives
				// 2, and 2 < 2 is false. OpenBingoPayload shares this timestamp, so opening one
				// screen blocks the other too.
				if (2 < seconds) {
					lastOpenPacketReceived = LocalDateTime.now();
					// The skill data requests go out and the screen opens at once; the replies
					// fill the shared tables while it is showing.
					ClientPlayNetworking.send(new GetSkillInfoPayload(-1));
					ClientPlayNetworking.send(new GetSkillStatusPayload(-1));
					ClientPlayNetworking.send(new GetCurrentExpPayload(-1));
					context.client().method_1507(new DoosevenSkillScreen(class_2561.method_43473()));
				}
			});
		});

		// Each grid gets 25 placeholder stacks up front, so BingoInfoPayload can set any index
		// from 0 to 24 in place.
		for (int i = 0; i < 25; i++) {
			DoosevenBingoSubmitIcon.itemStacks.add(new class_1799(class_1802.field_8407));
		}
		for (int i = 0; i < 25; i++) {
			DoosevenBingoRewardIcon.itemStacks.add(new class_1799(class_1802.field_8407));
		}

		ClientPlayNetworking.registerGlobalReceiver(BingoInfoPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());
				try {
					// Type 0 updates a submit square. Any other type updates a reward icon, and
					// type 2 also marks that reward received.
					if (payload.type() == 0) {
						int index = payload.index();
						class_1799 itemStack = getItemStackFromString(payload.material());
						ArrayList<Float> cmd = new ArrayList<Float>();
						cmd.add((float) payload.customModelData());
						// The custom model data value goes in as a one-float list. A three-line
						// message puts its first line under field_49631 and the other two into the
						// class_9290 list.
						itemStack.method_57379(class_9334.field_49637, new class_9280(cmd, null, null, null));

						ArrayList<String> message = Utils.byteArrayToStringList(payload.message());
						ArrayList<class_2561> tooltips = new ArrayList<class_2561>();

						for (int i = 0; i < message.size(); i++) {
							if (i == 0) {
								itemStack.method_57379(class_9334.field_49631, Utils.fromMinimessage(message.get(i)));
							} else {
								tooltips.add(Utils.fromMinimessage(message.get(i)));
							}
						}
						itemStack.method_57379(class_9334.field_49632, new class_9290(tooltips));

						// The stack is swapped in only after all its components are set, so a
						// failure while building it leaves the old stack and flag in place.
						DoosevenBingoSubmitIcon.itemStacks.set(index, itemStack);
						DoosevenBingoSubmitIcon.isOpen[index] = payload.isOpen();
					} else {
						int index = payload.index();
						class_1799 itemStack = getItemStackFromString(payload.material());
						ArrayList<Float> cmd = new ArrayList<Float>();
						cmd.add((float) payload.customModelData());
						itemStack.method_57379(class_9334.field_49637, new class_9280(cmd, null, null, null));

						ArrayList<String> message = Utils.byteArrayToStringList(payload.message());
						ArrayList<class_2561> tooltips = new ArrayList<class_2561>();

						for (int i = 0; i < message.size(); i++) {
							if (i == 0) {
								itemStack.method_57379(class_9334.field_49631, Utils.fromMinimessage(message.get(i)));
							} else {
								tooltips.add(Utils.fromMinimessage(message.get(i)));
							}
						}
						itemStack.method_57379(class_9334.field_49632, new class_9290(tooltips));

						DoosevenBingoRewardIcon.itemStacks.set(index, itemStack);
						DoosevenBingoRewardIcon.isOpen[index] = payload.isOpen();
						// isReceived is recomputed on every reward update, so a later type 1
						// message clears it again.
						DoosevenBingoRewardIcon.isReceived[index] = payload.type() == 2;
					}
				} catch (Exception e) {
					return;
				}
			});
		});

		ClientPlayNetworking.registerGlobalReceiver(OpenBingoPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				debugLog(payload.toString());

				Duration between = Duration.between(lastOpenPacketReceived, LocalDateTime.now());
				long seconds = between.toSeconds();

				// This uses the same three-second gate and timestamp as the skill screen. The
				// screen shows whatever the tables hold until BingoInfoPayload updates change
				// them.
				if (2 < seconds) {
					lastOpenPacketReceived = LocalDateTime.now();
					ClientPlayNetworking.send(new GetBingoInfoPayload(-1));
					context.client().method_1507(new DoosevenBingoScreen(class_2561.method_43473()));
				}
			});
		});

		// JOIN and DISCONNECT toggle enabled and log the change through debugLog.
		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
			enabled = true;
			debugLog("Logged in");
		});
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
			enabled = false;
			debugLog("Logged out");
		});

		// Runs after every client tick. K has no time gate, so on any tick where its check is true
		// it sends the three requests and opens the skill screen.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (openSkillTree.method_1434()) {
				ClientPlayNetworking.send(new GetSkillInfoPayload(-1));
				ClientPlayNetworking.send(new GetSkillStatusPayload(-1));
				ClientPlayNetworking.send(new GetCurrentExpPayload(-1));
				client.method_1507(new DoosevenSkillScreen(class_2561.method_43473()));
			}

			// R and T share the window: once one is sent, neither is sent again for it, not even
			// on the same tick.
			Duration between = Duration.between(lastKeyPressed, LocalDateTime.now());
			long seconds = between.toSeconds();

			// R takes priority: when both keys pass on the same tick, only R is sent.
			if (useRSkill.method_1434() && 2 < seconds) {
				lastKeyPressed = LocalDateTime.now();
				ClientPlayNetworking.send(new UseRSkillPayload(-1));
			} else if (useTSkill.method_1434() && 2 < seconds) {
				lastKeyPressed = LocalDateTime.now();
				ClientPlayNetworking.send(new UseTSkillPayload(-1));
			}
		});
	}

	/**
	 * VERBOSE is a constant true, so every call logs at info level.
	 */
	public static void debugLog(String message) {
		if (VERBOSE) {
			LOGGER.info(message);
		}
	}

	/**
	 * Sends msg as a command through the current connection. It returns silently when not joined
	 * or when there is no connection handler.
	 */
	public static void sendChatCommand(String msg) {
		if (!enabled) {
			return;
		}

		class_310 client = class_310.method_1551();
		class_634 handler = client.method_1562();
		if (handler == null) {
			return;
		}
		handler.method_45730(msg);
	}

	/**
	 * An unparsable id, a null lookup, or class_1802.field_8162 all yield a new empty stack, not the
	 * shared class_1799.field_8037, since the caller sets components on it.
	 */
	public class_1799 getItemStackFromString(String materialString) {
		// The string is parsed as a namespaced id such as minecraft:stone; a bare name takes the
		// default minecraft namespace.
		class_2960 id = class_2960.method_12829(materialString);
		if (id == null) {
			return new class_1799(class_1802.field_8162);
		}
		class_1792 item = class_7923.field_41178.method_63535(id);
		if (item == null || item == class_1802.field_8162) {
			return new class_1799(class_1802.field_8162);
		}
		return new class_1799(item);
	}
}
