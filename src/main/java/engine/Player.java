/*
 * Models the player's character: movement and sprite choice, health, a score and six timed
 * power-up effects. Each collect method turns an effect on and applies its change to Speed, scale
 * or collision size. PowerUpTick advances every active timer by dt and undoes that change when the
 * timer reaches its length. drawScaledImage reads the same flags to draw spread copies, the
 * SirPack overlay and the potion image, so collecting, ticking and drawing all share the flags and
 * timers.
 */
package engine;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.net.URL;

import javax.swing.ImageIcon;

public class Player extends Actor {

	/**
	 * Last direction passed to move or moveNODIR: 1 left, 2 right, 3 up, 4 down. It is 0 until the
	 * first move, and the drawing code treats 0 like down.
	 */
	int direction = 0;

	/**
	 * Pixels per unit of deltaTime. The drone and frog effects add and remove 10 here, so with
	 * both active it is back to 25.
	 */
	int Speed = 25;

	int score = 0;

	/**
	 * Copied into Actor's height and width in the constructor; the shroom effect grows those
	 * copies, not these fields.
	 */
	int HEIGHT = 16;
	int WIDTH = 16;
	
	int health = 100;

	private Image up;

	private Image down;

	private Image left;

	private Image right;
	
	private SirPack Like_A_Sir;
	
	//Drone
	private boolean drone;
	/**
	 * Each effect has a flag, a timer counted up in PowerUpTick, and a length in the same units as
	 * dt. The timer resets to 0 on expiry or on a repeat pickup.
	 */
	private double SpeedBoostTimer = 0;
	private double SpeedBoostLength = 30;
	private int SpeedBoostAmount = 10;
	
	//Flame Man
	private boolean flame;
	private double OnFireTimer = 0;
	private double OnFireLength = 30;
	private Image fireUp;
	private Image fireDown;
	private Image fireLeft;
	private Image fireRight;
	
	//Frog
	private boolean frog;
	private double SpeedReductionTimer = 0;
	private double SpeedReductionLength = 30;
	private int SpeedReductionAmount = 10;
	
	//Potion
	private boolean refreshing;
	private double RefreshingTimer = 0;
	private double RefreshingLength = 20;
	/**
	 * Screen position of the potion image, fixed at pickup, so the image stays put while the
	 * player moves.
	 */
	private int RefreshingX = 0;
	private int RefreshingY = 0;
	private Image RefreshingImage;
	
	//Shroom
	private boolean shroom;
	private double EmbiggenTimer = 0;
	private double EmbiggenLength = 30;
	/**
	 * Added to SCALE_X and SCALE_Y on pickup and subtracted on expiry, so the scale returns to its
	 * earlier value.
	 */
	private double EmbiggenScale = 0.75;
	/**
	 * 24 / 2 = 12 pixels added to both width and height while the shroom effect is active.
	 */
	private int EmbiggenCollExpand = 24 / 2;
	
	//Spread
	private boolean spread;
	private double SpreadTimer = 0;
	private double SpreadLength = 30;

	public Player(int x, int y) {
		super(x, y);
		
		Like_A_Sir = new SirPack();

		URL url = this.getClass().getResource("Graphics/drunkard_front.png");
		ImageIcon icon = new ImageIcon(url);
		this.image = icon.getImage();
		this.down = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_left.png");
		icon = new ImageIcon(url);
		this.left = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_right.png");
		icon = new ImageIcon(url);
		this.right = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_back.png");
		icon = new ImageIcon(url);
		this.up = icon.getImage();
		
		//Fire Guy
		url = this.getClass().getResource("Graphics/drunkard_front_fire.png");
		icon = new ImageIcon(url);
		this.fireDown = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_left_fire.png");
		icon = new ImageIcon(url);
		this.fireLeft = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_right_fire.png");
		icon = new ImageIcon(url);
		this.fireRight = icon.getImage();

		url = this.getClass().getResource("Graphics/drunkard_back_fire.png");
		icon = new ImageIcon(url);
		this.fireUp = icon.getImage();
		
		url = this.getClass().getResource("Graphics/refreshing.png");
		icon = new ImageIcon(url);
		this.RefreshingImage = icon.getImage();
		
		this.height = HEIGHT;
		this.width = WIDTH;
        
        // Shifts the drawn sprite 16 pixels up from the collision box (see image_y in
        // drawScaledImage).
        this.COLLISION_OFFSET_Y = -16;     
	}
	
	@Override
	public Graphics2D drawScaledImage(Graphics2D g2D) {
		AffineTransform xform = new AffineTransform();
		// Centres the scaled image on the box. A 32-pixel image at scale 1 with width 16 gives
		// image_x = x - 16 + 8 = x - 8. The halving is integer division done before scaling.
		int image_x = (int) (x - (image.getWidth(null) / 2) * SCALE_X + width() / 2);
		int image_y = (int) (y - (image.getHeight(null) / 2) * SCALE_Y + height() / 2 + COLLISION_OFFSET_Y);
		xform.translate(image_x, image_y);
		xform.scale(SCALE_X, SCALE_Y);
		g2D.drawImage(image, xform, null);
		if(spread) {
			// A translate after scale works in image units, so the copies sit 56 × SCALE_X pixels
			// left and then right of the main sprite: -56, then +112 from there.
			xform.translate(-56, 0);
			g2D.drawImage(image, xform, null);
			xform.translate(112, 0);
			g2D.drawImage(image, xform, null);
		}
		if(Like_A_Sir.wasLoaded()) {
			// Picks the overlay frame and its offsets for the current facing on every draw.
			Like_A_Sir.SetDir(getDirection());
			AffineTransform sir_xform = new AffineTransform();
			// The SirPack offsets are added in screen pixels before scaling. The shroom nudges
			// below come after the scale, so they grow with it.
			sir_xform.translate(image_x + Like_A_Sir.getOffsetX(), image_y + Like_A_Sir.getOffsetY());
			sir_xform.scale(SCALE_X, SCALE_Y);
			
			if (shroom) {
				switch (direction) {
				case 1 ://left
					sir_xform.translate(-2, -14);
					break;
				case 2 ://right
			        sir_xform.translate(-2, -5);
					break;
				case 3 ://up
					sir_xform.translate(2, -14);
					break;
				case 4 ://down
			        sir_xform.translate(1, -6);
					break;
				default:
					sir_xform.translate(1, -6);
					break;
				}	
			}
			g2D.drawImage(Like_A_Sir.getImage(), sir_xform, null);
			if(spread) {
				sir_xform.translate(-56, 0);
				g2D.drawImage(Like_A_Sir.getImage(), sir_xform, null);
				sir_xform.translate(112, 0);
				g2D.drawImage(Like_A_Sir.getImage(), sir_xform, null);
			}
		}
		if (refreshing) {
			// Drawn unscaled at the spot recorded by potionCollect.
			g2D.drawImage(RefreshingImage, RefreshingX, RefreshingY, null);
		}
		return g2D;
	}

	public int getDirection() {
		return this.direction;
	}
	
	public int getHealth(){
		return this.health;
	}

	/**
	 * Records the facing, shifts x or y by Speed*deltaTime and swaps the sprite, using the fire
	 * set while flame is on. An unknown direction is still recorded but changes neither position
	 * nor sprite.
	 */
	@Override
	public void move(int direction, double deltaTime) {

		this.direction = direction;

		switch (this.direction) {
		case 1:// left
			// The step is truncated to whole pixels: Speed 25 with deltaTime 0.1 gives 2.5, so x
			// moves 2.
			this.x -= (int) (this.Speed * deltaTime);
			image = left;
			if (flame)
				image = fireLeft;
			break;

		case 2:// right
			this.x += (int) (this.Speed * deltaTime);
			image = right;
			if (flame)
				image = fireRight;
			break;

		case 3:// up
			this.y -= (int) (this.Speed * deltaTime);
			image = up;
			if (flame)
				image = fireUp;
			break;

		case 4:// down
			this.y += (int) (this.Speed * deltaTime);
			image = down;
			if (flame)
				image = fireDown;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Same displacement as move, but the sprite is left unchanged. It still records direction,
	 * which drawing and flame expiry read.
	 */
	public void moveNODIR(int direction, double deltaTime) {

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
	 * Removes one point of health, never going below 0.
	 */
	public void hit(){
		this.health-=1;
		
		if(this.health < 0){
			this.health = 0;
		}
	}
	
	public void hit(int dmg){
		this.health -= dmg;
		
		if(this.health < 0){
			this.health = 0;
		}
	}
	
	/**
	 * A negative h acts as damage; the result is clamped into 0 to 100.
	 */
	public void heal(int h){
		this.health += h;
		
		if(this.health < 0){
			this.health = 0;
		}
		
		if(this.health > 100){
			this.health = 100;
		}
	}
	
	public void addScore(int s){
		this.score += s;
	}
	
	public int getScore(){
		return this.score;
	}
	
	/**
	 * dt must be in the same units as the Length fields. Each expiry reverses exactly what its
	 * collect method applied.
	 */
	public void PowerUpTick(double dt) {
		if (drone) {
			SpeedBoostTimer += dt;
			if (SpeedBoostTimer >= SpeedBoostLength) {
				SpeedBoostTimer = 0;
				drone = false;
				Speed -= SpeedBoostAmount;
			}
		}
		if (flame) {
			OnFireTimer += dt;
			if (OnFireTimer >= OnFireLength) {
				OnFireTimer = 0;
				flame = false;
				// Restores the normal sprite for the last facing. With direction 0 the current
				// image is kept.
				switch (direction) {
					case 1:// left
						image = left;
						break;
					case 2:// right
						image = right;
						break;
					case 3:// up
						image = up;
						break;
					case 4:// down
						image = down;
						break;
					default:
						break;
				}
			}
		}
		if (frog) {
			SpeedReductionTimer += dt;
			if (SpeedReductionTimer >= SpeedReductionLength) {
				SpeedReductionTimer = 0;
				frog = false;
				Speed += SpeedReductionAmount;
			}
		}
		if (refreshing) {
			RefreshingTimer += dt;
			if (RefreshingTimer >= RefreshingLength) {
				RefreshingTimer = 0;
				refreshing = false;
			}
		}
		if (shroom) {
			EmbiggenTimer += dt;
			if (EmbiggenTimer >= EmbiggenLength) {
				EmbiggenTimer = 0;
				shroom = false;
				SCALE_X -= EmbiggenScale;
				SCALE_Y -= EmbiggenScale;
				width -= EmbiggenCollExpand;
				height -= EmbiggenCollExpand;
			}
		}
		if (spread) {
			SpreadTimer += dt;
			if (SpreadTimer >= SpreadLength) {
				SpreadTimer = 0;
				spread = false;
			}
		}
	}
	
	/**
	 * A repeat pickup while active restarts the timer and awards 5 points instead of stacking the
	 * boost, which keeps the subtraction on expiry balanced.
	 */
	public void droneCollect() {
		if (!drone) {
			Speed += SpeedBoostAmount;
			drone = true;
		}
		else {
			SpeedBoostTimer = 0;
			score += 5;
		}
	}
	
	public void flameCollect() {
		if (!flame) {
			flame = true;
		}
		else {
			OnFireTimer = 0;
			score += 5;
		}
	}
	
	public void frogCollect() {
		if (!frog) {
			Speed -= SpeedReductionAmount;
			frog = true;
		}
		else {
			SpeedReductionTimer = 0;
			score += 5;
		}
	}
	
	public void potionCollect() {
		if (!refreshing) {
			refreshing = true;
			// The image goes 32 pixels right of the player's position at pickup. A repeat pickup
			// also moves it to the new position.
			RefreshingX = x() + 32;
			RefreshingY = y();
		}
		else {
			RefreshingTimer = 0;
			RefreshingX = x() + 32;
			RefreshingY = y();
			score += 5;
		}
	}
	
	public void shroomCollect() {
		if (!shroom) {
			SCALE_X += EmbiggenScale;
			SCALE_Y += EmbiggenScale;
			width += EmbiggenCollExpand;
			height += EmbiggenCollExpand;
			shroom = true;
		}
		else {
			EmbiggenTimer = 0;
			score += 5;
		}
	}
	
	public void spreadCollect() {
		if (!spread) {
			spread = true;
		}
		else {
			SpreadTimer = 0;
			score += 5;
		}
	}

}
