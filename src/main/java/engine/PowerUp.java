/*
 * Base for collectible items. Each gets a random lifetime in ticks and, after setFallDirection,
 * drifts until its y has changed by fallHeight. checkExists turns false once the Tick count
 * reaches the lifetime.
 */
package engine;

import java.util.Random;

public class PowerUp extends Actor {

	int existTicks;
	
	int existTime = 0;
	
	boolean expired = false;
	
	int fallDirection;
	
	boolean falling = false;
	
	int startFallHeight;
	
	int fallHeight = 64;
	
	public PowerUp(int x, int y) {
		
		super(x, y);
		
		Random ran = new Random();
		
		// 1 to 400 ticks.
		existTicks = ran.nextInt(400)+1;
		
		// 64 to 223 pixels; setFallDirection(4) replaces it with 48.
		fallHeight = ran.nextInt(160)+64;
		
		this.Speed = 5;
	}
	
	public void ApplyEffect(Player plr) {
		
	}
	
	public void setFallDirection(int direction) {
		this.fallDirection = direction;
		this.startFallHeight = this.y();
		this.falling = true;
		if (direction == 4)
		{
			this.fallHeight = 48;
		}
	}
	
	@Override
	public void Tick(double deltaTime) {
		
		existTime++;
		
		// Sideways drift plus a downward step every tick, or a rise from the bottom edge, until y
		// has moved fallHeight.
		if(falling) {
			this.move(fallDirection, deltaTime);
			if (fallDirection != 3)
				this.move(4, deltaTime);
			if (Math.abs(y() - startFallHeight) >= fallHeight)
				falling = false;
		}
	}
	
	public boolean checkExists() {
		
		
		if(this.existTime >= this.existTicks){
			return false;
		}
		
		return true;
	}
}
