/*
 * Drives a Game with no window, through its key listener, Tick and paint, and checks player
 * movement, the spawner's circuit, power-up pickup and lifetime, effect timing, health limits and
 * score and sprite drawing. The helpers feed synthetic key events straight to the panel's
 * listener, force the spawner to drop by zeroing its timer, and render into an 800x600 image whose
 * pixels are compared with resource images. Each test builds its own Game, so no state carries
 * over, and every tick uses the game's own step.
 */
package engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import engine.PowerUps.Drone;
import engine.PowerUps.Effect;
import engine.PowerUps.FireMan;
import engine.PowerUps.Frog;
import engine.PowerUps.Orb;
import engine.PowerUps.Shroom;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class GameTest {

	/**
	 * With the player's base Speed of 25 (asserted below), one step moves (int)(25 * 0.2) = 5
	 * pixels, which is where the 392 - 5 and 292 - 5 checks come from.
	 */
	static final double DT = Game.DELTA_TIME;

	static void key(Game game, int id, int keyCode) {
		// The listener is called directly rather than through event dispatch, so no focus is
		// needed; index 0 is the adapter the Game constructor adds, and any id other than
		// KEY_PRESSED is sent as a release.
		KeyEvent e = new KeyEvent(game, id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			game.getKeyListeners()[0].keyPressed(e);
		else
			game.getKeyListeners()[0].keyReleased(e);
	}

	/** Gives the power-up a long life, so a random short one cannot end it during a test. */
	static PowerUp lasting(PowerUp pow) {
		pow.existTicks = 100000;
		return pow;
	}

	/** Forces the spawner to drop on the next tick and returns what joined the game. */
	static PowerUp drop(Game game) {
		// The timer is zeroed again before every tick until the list gains an entry; only the
		// first entry is returned, so callers start with or clear to an empty list.
		while (game.powerUps.isEmpty()) {
			game.spawner.spawnTime = 0;
			game.Tick(DT);
		}
		return lasting(game.powerUps.get(0));
	}

	static BufferedImage paint(Game game) {
		BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_ARGB);
		// Gives the panel, which no frame has laid out, the play-area size so the background fill
		// covers the whole image and pixel (0, 0) reads as background.
		game.setSize(800, 600);
		Graphics2D g = img.createGraphics();
		game.paint(g);
		g.dispose();
		return img;
	}

	static int colour(String resource) throws IOException {
		return ImageIO.read(GameTest.class.getResource(resource)).getRGB(0, 0);
	}

	@Test
	void heldArrowKeyMovesAndTurnsThePlayer() {
		Game game = new Game();
		Image front = game.player.getImage();

		key(game, KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		game.Tick(DT);
		// Left is direction 1, so x drops by one 5-pixel step, and the player's image turns from
		// the front one.
		assertEquals(392 - 5, game.player.x());
		Image left = game.player.getImage();
		assertNotSame(front, left);

		key(game, KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		// After the release heldDirection is 0, so this tick leaves x unchanged.
		game.Tick(DT);
		assertEquals(392 - 5, game.player.x());

		// Moves up 5 pixels and, as asserted, keeps the left-facing image.
		game.player.moveNODIR(3, DT);
		assertEquals(292 - 5, game.player.y());
		assertSame(left, game.player.getImage());
	}

	@Test
	void spawnerCirclesClockwiseAndItsDropsFallInward() {
		Game game = new Game();
		List<Integer> turns = new ArrayList<>(List.of(game.spawner.direction));
		for (int i = 0; i < 300; i++) {
			game.Tick(DT);
			if (game.spawner.direction != turns.get(turns.size() - 1))
				turns.add(game.spawner.direction);
		}
		// Right, down, left, up and right again: the spawner goes clockwise round the edges within
		// 300 ticks.
		assertEquals(List.of(2, 4, 1, 3, 2), turns);

		// On the top edge a drop falls straight down 48 pixels and stops.
		game = new Game();
		PowerUp top = drop(game);
		int x = top.x();
		for (int i = 0; i < 40; i++)
			game.Tick(DT);
		assertEquals(x, top.x());
		assertEquals(50 + 48, top.y());

		// On the right edge it drifts left, into the play area, while it falls.
		game = new Game();
		game.spawner.x = 765;
		game.Tick(DT);
		// Discards anything the first tick dropped, so drop returns one made after the spawner was
		// moved to the right edge.
		game.powerUps.clear();
		PowerUp right = drop(game);
		x = right.x();
		int y = right.y();
		game.Tick(DT);
		assertTrue(right.x() < x && right.y() > y);

		// On the bottom edge it rises, into the play area, and stops after its fall height.
		game = new Game();
		game.spawner.x = 600;
		game.spawner.setY(558);
		game.spawner.direction = 1;
		PowerUp bottom = drop(game);
		for (int i = 0; i < 250; i++)
			game.Tick(DT);
		// 250 ticks give a rising drop enough time to finish its fallHeight and stop.
		assertEquals(558 - bottom.fallHeight, bottom.y());

		// Each of the eight kinds comes up, each with its image.
		Set<Class<?>> kinds = new HashSet<>();
		// Three hundred draws make missing one of eight kinds unlikely; every kind is 16 pixels
		// wide.
		for (int i = 0; i < 300; i++) {
			PowerUp pow = game.spawner.SpawnPow();
			assertEquals(16, pow.width());
			kinds.add(pow.getClass());
		}
		assertEquals(8, kinds.size());
	}

	@Test
	void touchingAPowerUpCollectsItAndItsEffectWearsOff() {
		Game game = new Game();
		Player player = game.player;
		// Health 80 before pickup, so the Drone's effect shows as 85, together with 25 points and
		// Speed 35.
		player.hit(20);
		game.powerUps.add(lasting(new Drone(player.x() + 10, player.y() + 10)));
		game.Tick(DT);
		assertTrue(game.powerUps.isEmpty());
		assertEquals(25, player.getScore());
		assertEquals(85, player.getHealth());
		assertEquals(35, player.Speed);

		// Twenty seconds on, a repeat pickup adds 5 and restarts the timer without stacking.
		for (int i = 0; i < 100; i++)
			game.Tick(DT);
		game.powerUps.add(lasting(new Drone(player.x(), player.y())));
		game.Tick(DT);
		assertEquals(25 + 25 + 5, player.getScore());
		assertEquals(35, player.Speed);

		for (int i = 0; i < 100; i++)
			game.Tick(DT);
		// The second pickup restarted the timer, so 20 units after it Speed is still 35; by 32
		// units it is back to 25.
		assertEquals(35, player.Speed);
		for (int i = 0; i < 60; i++)
			game.Tick(DT);
		assertEquals(25, player.Speed);
	}

	@Test
	void eachEffectIsUndoneAfterItsLength() {
		Game game = new Game();
		Player player = game.player;
		// Moving right first sets a side-facing image that FireMan must then replace.
		player.move(2, DT);
		Image plain = player.getImage();

		new FireMan(0, 0).ApplyEffect(player);
		player.move(2, DT);
		assertNotSame(plain, player.getImage());
		new Frog(0, 0).ApplyEffect(player);
		assertEquals(15, player.Speed);
		new Shroom(0, 0).ApplyEffect(player);
		assertEquals(28, player.width());

		// The enlarged box reaches a power-up the plain 16x16 box would miss.
		game.powerUps.add(lasting(new Orb(player.x() + 20, player.y())));
		game.Tick(DT);
		assertTrue(game.powerUps.isEmpty());

		// A single 30-unit tick outlasts every effect applied above.
		player.PowerUpTick(30);
		assertSame(plain, player.getImage());
		assertEquals(25, player.Speed);
		assertEquals(16, player.width());
		assertEquals(16, player.height());
		assertEquals(1.0, player.SCALE_X);
	}

	@Test
	void powerUpPastItsLifetimeLeavesTheGame() {
		Game game = new Game();
		PowerUp pow = new Orb(100, 400);
		// Three ticks of life: it survives two and is gone after the third, far from the player at
		// (392, 292), so no score.
		pow.existTicks = 3;
		game.powerUps.add(pow);
		game.Tick(DT);
		game.Tick(DT);
		assertTrue(game.powerUps.contains(pow));
		game.Tick(DT);
		assertFalse(game.powerUps.contains(pow));
		assertEquals(0, game.player.getScore());
	}

	/** The width of the run of digit pixels the game paints at its score position. */
	static int scoreWidth(Game game) {
		BufferedImage img = paint(game);
		int background = img.getRGB(0, 0);
		int x = 10;
		// Row 18 crosses the digits drawn from (10, 10); the scan stops at the first background
		// pixel after them.
		while (img.getRGB(x, 18) != background)
			x++;
		return x - 10;
	}

	@Test
	void scoreIsDrawnAsAtMostFourDigitImages() throws IOException {
		int digit = ImageIO.read(GameTest.class.getResource("Graphics/0.png")).getWidth();
		Game game = new Game();
		// 125 gives three digits; 123456 is still four digit widths; -5 gives two, the minus drawn
		// as 0.
		game.player.addScore(125);
		assertEquals(3 * digit, scoreWidth(game));
		game.player.addScore(123456 - 125);
		assertEquals(4 * digit, scoreWidth(game));
		// The minus sign is drawn as a zero.
		game.player.addScore(-123456 - 5);
		assertEquals(2 * digit, scoreWidth(game));
	}

	@Test
	void drawingThePlayerDrawsTheSirPackAndTheSpreadCopies() throws IOException {
		int sir = colour("/SirPack/front.png");
		int body = colour("Graphics/drunkard_front.png");
		Game game = new Game();
		// The player at (392, 292) has its 32x48 image at (384, 260) and the pack 2 right, 14 up.
		BufferedImage img = paint(game);
		assertEquals(sir, img.getRGB(390, 250));
		assertEquals(body, img.getRGB(390, 290));
		assertEquals(img.getRGB(0, 599), img.getRGB(390 + 56, 290));

		// After spreadCollect, copies of the body and pack appear 56 pixels to each side.
		game.player.spreadCollect();
		img = paint(game);
		assertEquals(body, img.getRGB(390 + 56, 290));
		assertEquals(body, img.getRGB(390 - 56, 290));
		assertEquals(sir, img.getRGB(390 + 56, 250));
	}

	@Test
	void hitAndHealKeepHealthWithinZeroToHundred() {
		Player player = new Player(0, 0);
		// With no argument hit takes 1; every result is kept within 0 to 100, and negative healing
		// is ignored.
		player.hit();
		assertEquals(99, player.getHealth());
		player.heal(500);
		assertEquals(100, player.getHealth());
		player.hit(200);
		assertEquals(0, player.getHealth());
		player.heal(-5);
		assertEquals(0, player.getHealth());
	}

	@Test
	void effectExpiresOnceFiveHasAccumulatedAndStartsAgain() {
		Effect effect = new Effect();
		assertFalse(effect.isExpired(2.0));
		assertFalse(effect.isExpired(2.0));
		// 2 + 2 + 2 = 6 reaches 5, so the effect expires and its count starts again.
		assertTrue(effect.isExpired(2.0));
		assertFalse(effect.isExpired(2.0));
		assertFalse(effect.isExpired(2.9));
		// 2 + 2.9 = 4.9 falls short; adding 0.1 makes exactly 5, which already counts as expired.
		assertTrue(effect.isExpired(0.1));
	}
}
