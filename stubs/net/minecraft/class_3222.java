// Stand-in for Minecraft's ServerPlayerEntity (host): the player's own actions, firing Fabric's events as the game does.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    /** BEFORE, the block broken when every listener allows it, then AFTER. */
    public boolean breakBlock(class_2338 pos) {
        class_1937 world = method_73183();
        class_2680 state = world.method_8320(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, this, pos, state, null)) {
            return false;
        }
        world.method_8651(pos, true, this);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
        return true;
    }

    /** UseBlockCallback, then the held item's use on the block when it passes. */
    public class_1269 useOnBlock(class_2338 pos) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, method_73183(), class_1304.field_6173, null);
        if (result != class_1269.field_5811 || method_6047().method_7960()) {
            return result;
        }
        return method_6047().method_7909().method_7884(new class_1838(method_73183(), this, pos));
    }

    /** UseItemCallback, then the player is using the held stack when it passes. */
    public class_1269 useItem() {
        class_1269 result = UseItemCallback.EVENT.invoker().interact(this, method_73183(), class_1304.field_6173);
        if (result == class_1269.field_5811) {
            setActiveItem(method_6047());
        }
        return result;
    }

    /** AttackEntityCallback, then damage by the held stack and its item's post-hit when it passes. */
    public class_1269 attack(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, method_73183(), class_1304.field_6173, target, null);
        if (result == class_1269.field_5811) {
            class_1799 stack = method_6047();
            target.method_64419(new class_1282("player", this), stack.attackDamage());
            if (target instanceof class_1309 living && !stack.method_7960()) {
                stack.method_7909().method_7873(stack, living, this);
            }
        }
        return result;
    }

    public void hurtBy(class_1297 attacker, float amount) {
        method_64419(new class_1282("mob", attacker), amount);
    }

    public class_1706 openAnvil() {
        class_1706 anvil = new class_1706();
        field_7512 = anvil;
        return anvil;
    }
}
