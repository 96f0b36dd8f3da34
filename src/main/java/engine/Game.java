package engine;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The 800x600 play area and its game loop. The window is made in main only, so the game can be
 * built and ticked with no display.
 */
public class Game extends JPanel {

	// Every step truncates Speed * deltaTime to whole pixels, so PowerUp's Speed 5 needs at least
	// 0.2 to move at all.
	static final double DELTA_TIME = 0.2;
	static final int TICK_MILLIS = 40;

	Player player = new Player(392, 292);
	PowSpawner spawner = new PowSpawner(35, 50);
	ScoreHandler scoreHandler = new ScoreHandler(10, 10);
	List<PowerUp> powerUps = new ArrayList<>();

	// The direction of the arrow key held down (1 left, 2 right, 3 up, 4 down), or 0.
	int heldDirection = 0;

	public Game() {
		setPreferredSize(new Dimension(800, 600));
		setFocusable(true);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				int direction = arrowDirection(e);
				if (direction != 0)
					heldDirection = direction;
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (arrowDirection(e) == heldDirection)
					heldDirection = 0;
			}
		});
	}

	private static int arrowDirection(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			return 1;
		case KeyEvent.VK_RIGHT:
			return 2;
		case KeyEvent.VK_UP:
			return 3;
		case KeyEvent.VK_DOWN:
			return 4;
		default:
			return 0;
		}
	}

	public void Tick(double deltaTime) {
		if (heldDirection != 0)
			player.move(heldDirection, deltaTime);
		player.PowerUpTick(deltaTime);

		spawner.Tick(deltaTime);
		if (spawner.ifSpawn())
			powerUps.add(spawner.SpawnPow());

		Rectangle playerBox = new Rectangle(player.x(), player.y(), player.width(), player.height());
		Iterator<PowerUp> it = powerUps.iterator();
		while (it.hasNext()) {
			PowerUp pow = it.next();
			pow.Tick(deltaTime);
			if (!pow.checkExists()) {
				it.remove();
			}
			else if (playerBox.intersects(pow.x(), pow.y(), pow.width(), pow.height())) {
				pow.ApplyEffect(player);
				it.remove();
			}
		}
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2D = (Graphics2D) g;
		for (PowerUp pow : powerUps)
			pow.drawScaledImage(g2D);
		spawner.drawScaledImage(g2D);
		player.drawScaledImage(g2D);
		scoreHandler.DrawScore(g2D, player.getScore());
	}

	public static void main(String[] args) {
		Game game = new Game();
		JFrame frame = new JFrame("Drunkard");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.add(game);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		game.requestFocusInWindow();
		new Timer(TICK_MILLIS, e -> game.Tick(DELTA_TIME)).start();
	}
}
