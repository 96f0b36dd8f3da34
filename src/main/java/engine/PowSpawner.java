/*
 * Moves a small marker clockwise around a rectangular path on screen and, after random waits,
 * produces a random power-up where it stands. Tick counts ticks, sets spawnNow once the count
 * reaches spawnTime, and turns the marker at each corner. The caller polls ifSpawn and then calls
 * SpawnPow. SpawnPow builds the item, sets its fall direction from the marker's heading, and
 * resets the timer with a new random wait.
 */
package engine;

import engine.PowerUps.Drone;
import engine.PowerUps.Fairy;
import engine.PowerUps.FireMan;
import engine.PowerUps.Frog;
import engine.PowerUps.Orb;
import engine.PowerUps.Potion;
import engine.PowerUps.Shroom;
import engine.PowerUps.Spread;

import java.net.URL;
import java.util.Random;

import javax.swing.ImageIcon;

public class PowSpawner extends Actor {

	int direction = 0;
	
	boolean spawnNow = false;
	
	/**
	 * spawnTime = nextInt(spawnTimeMax) + spawnTimeMin, so the first wait is 20 to 179 ticks. Each
	 * SpawnPow raises spawnTimeMax by one after drawing, widening the range for later waits.
	 */
	int spawnTimeMax = 160;
	int spawnTimeMin = 20;
	int spawnTime = 0;
	int spawnTimer = 0;
	
	int Speed = 50;

	public PowSpawner(int x, int y) {
		super(x, y);
		
		this.direction = 2;

		URL url = this.getClass().getResource("Graphics/powSpawn.png");
		ImageIcon icon = new ImageIcon(url);
		this.image = icon.getImage();
		
		this.width = 4;
		this.height = 4;
		
		NewSpawnTime();
	}

	@Override
	public void Tick(double deltaTime) {
		// Counts calls, not deltaTime, so the wait is measured in ticks whatever the frame length.
		spawnTimer++;
		
		if (spawnTimer >= spawnTime)
			spawnNow = true;
				
		// Right until x reaches 765, down until y reaches 558, left until x drops to 35, then up
		// until y drops to 50.
		if (direction == 2 && x() >= 765)
			direction = 4;
		else if (direction == 4 && y() >= 558)
			direction = 1;
		else if (direction == 1 && x() <= 35)
			direction = 3;
		else if (direction == 3 && y() <= 50)
			direction = 2;
		move(direction, deltaTime);
	}

	@Override
	public void move(int direction, double deltaTime) {

		this.direction = direction;

		switch (this.direction) {
		case 1:// left
			this.x -= (int) (this.Speed * deltaTime);
			break;

		case 2:// right
			this.x += (int) (this.Speed * deltaTime);
			break;

		case 3:// up
			this.y -= (int) (this.Speed * deltaTime);
			break;

		case 4:// down
			this.y += (int) (this.Speed * deltaTime);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Each of the 8 item types is equally likely, and each call uses a fresh Random.
	 */
	public PowerUp SpawnPow() {
		PowerUp pow;
		Random random = new Random();
		
		int type = random.nextInt(8);
		switch (type) {
		case 0:
			pow = new Drone(x(), y());
			break;
		case 1:
			pow = new Fairy(x(), y());
			break;
		case 2:
			pow = new FireMan(x(), y());
			break;
		case 3:
			pow = new Frog(x(), y());
			break;
		case 4:
			pow = new Orb(x(), y());
			break;
		case 5:
			pow = new Potion(x(), y());
			break;
		case 6:
			pow = new Shroom(x(), y());
			break;
		case 7:
			pow = new Spread(x(), y());
			break;
		default:
			pow = new Potion(x(), y());
			break;
		}
		
		// Heading 2 gives fall direction 4, 4 gives 1, and 3 gives 2. Heading 1 gives 3 and also
		// lifts the item 16 pixels.
		switch (direction) {
		case 1://left
			pow.setFallDirection(3);
			pow.setY(pow.y()-16);
			break;
		case 2://right
			pow.setFallDirection(4);
			break;
		case 3://up
			pow.setFallDirection(2);
			break;
		case 4://down
			pow.setFallDirection(1);
			break;
		default:
			break;
		}
		spawnNow = false;
		spawnTimer = 0;
		NewSpawnTime();
		spawnTimeMax++;
		return pow;
	}
	
	public boolean ifSpawn() {
		return spawnNow;
	}
	
	private void NewSpawnTime() {
		Random random = new Random();

		spawnTime = random.nextInt(spawnTimeMax) + spawnTimeMin;
		spawnTimer = 0;
	}
}
