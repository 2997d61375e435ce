/*
 * Calls the private static SP$onServerTick handler of both transceiver mixins through reflection
 * and counts how often it runs the wrapped original tick. Of four calls (on the creating thread,
 * on another thread, after the server stops, and with a Level that is not a ServerLevel) only the
 * first may reach the original.
 */
package top.norbedex.serverpatch.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class TransceiverMixinTest {
    @Test
    void theServerTickRunsOnlyOnAServerLevelWhoseServerIsRunningAndOnItsThread() throws Exception {
        for (Class<?> mixin : List.of(MixinWirelessTransceiverBlockEntity.class, MixinLabeledWirelessTransceiverBlockEntity.class)) {
            Method tick = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals("SP$onServerTick")).findFirst().orElseThrow();
            tick.setAccessible(true);
            // The fourth parameter is the transceiver block entity type, made here through its
            // public no-argument constructor.
            Object transceiver = tick.getParameterTypes()[3].getConstructor().newInstance();
            int[] calls = {0};
            Operation<Void> original = args -> {
                calls[0]++;
                return null;
            };
            MinecraftServer server = new MinecraftServer();
            tick.invoke(null, new ServerLevel(server), new BlockPos(0, 0, 0), null, transceiver, original);
            assertEquals(1, calls[0], mixin.getSimpleName());
            var other = new FutureTask<>(() -> tick.invoke(null, new ServerLevel(server), new BlockPos(0, 0, 0), null, transceiver, original));
            new Thread(other).start();
            // get waits for the other thread to finish and rethrows anything the call threw, so an
            // error there fails the test.
            other.get();
            server.running = false;
            tick.invoke(null, new ServerLevel(server), new BlockPos(0, 0, 0), null, transceiver, original);
            tick.invoke(null, new Level(true), new BlockPos(0, 0, 0), null, transceiver, original);
            // The count is still one, so the other thread, the stopped server and the non-server
            // level all skipped the original.
            assertEquals(1, calls[0], mixin.getSimpleName());
        }
    }
}
