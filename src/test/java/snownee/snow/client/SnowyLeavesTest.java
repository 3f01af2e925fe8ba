/*
 * Checks SnowyLeaves on the stubbed game after one Main.main run for the class, which registers
 * the client hooks, loads the leaves tag and a chunk, and syncs snow level 6 at Main.POS.
 */
package snownee.snow.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.BeforeClass;
import org.junit.Test;

import snownee.snow.SnowRealMagic;

public class SnowyLeavesTest {
	private static final Minecraft MC = Minecraft.getInstance();
	private static final BlockState OAK = Main.OAK.defaultBlockState(), STONE = new Block(null).defaultBlockState();

	@BeforeClass
	public static void runExample() throws InterruptedException {
		Main.main(null);
	}

	/**
	 * Queries Main.POS in a world filled with the given state, passing oak leaves as the third
	 * argument.
	 */
	private static int snow(BlockState state) {
		return SnowyLeaves.snowLevel(pos -> state, Main.POS, OAK);
	}

	@Test
	public void leaf() {
		assertEquals(new SnowyLeaves.Leaf(Main.OAK, true, 0xffffff), SnowyLeaves.leaf(Main.OAK));
		assertNull(SnowyLeaves.leaf(STONE.getBlock()));
	}

	@Test
	public void snowySprite() {
		assertEquals(SnowRealMagic.id("block/snowy_leaves/minecraft/oak_leaves/side/snow/x_3"), SnowyLeaves.snowySprite(Main.OAK, SnowRealMagic.id("x"), true, 3));
	}

	@Test
	public void intensityForLevel() {
		// 12 * 100 / 8 would be 150, so this expects the result capped at 100.
		assertEquals(100, SnowyLeaves.intensityForLevel(12));
	}

	@Test
	public void chunkData() {
		MC.levelRenderer.dirtySections().clear();
		Main.sync(6);
		assertEquals(6, snow(OAK));
		// Stone gives 0 even though the chunk stores 6 at that position.
		assertEquals(0, snow(STONE));
		assertEquals(0, MC.levelRenderer.dirtySections().size());
		Main.sync(5);
		assertEquals(1, MC.levelRenderer.dirtySections().size());
	}

	@Test
	public void particleSprite() {
		assertNull(SnowyLeaves.particleSprite(Main.POS, STONE));
	}

	@Test
	public void clear() {
		SnowyLeaves.clear();
		assertEquals(0, snow(OAK));
	}

	@Test
	public void reload() throws InterruptedException {
		assertEquals(1, MC.reloads);
		SnowyLeaves.scheduleReload();
		// A tick right after scheduling does not reload, but after a 400 ms wait the next tick
		// does.
		SnowyLeaves.tick();
		assertEquals(1, MC.reloads);
		Thread.sleep(400);
		SnowyLeaves.tick();
		assertEquals(2, MC.reloads);
	}
}
