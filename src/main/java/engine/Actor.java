package engine;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

/**
 * Base of everything in the play area: a position, a collision box and an image.
 */
public class Actor {

	protected int x;
	protected int y;
	protected int width;
	protected int height;

	protected int Speed;

	// Added to y when the image is drawn, so the sprite can sit above its collision box.
	protected int COLLISION_OFFSET_Y = 0;

	protected double SCALE_X = 1;
	protected double SCALE_Y = 1;

	protected Image image;

	public Actor(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int x() {
		return x;
	}

	public int y() {
		return y;
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}

	public void setY(int y) {
		this.y = y;
	}

	public Image getImage() {
		return image;
	}

	public void move(int direction, double deltaTime) {

		switch (direction) {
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

	public void Tick(double deltaTime) {

	}

	public Graphics2D drawScaledImage(Graphics2D g2D) {
		AffineTransform xform = new AffineTransform();
		xform.translate(x, y + COLLISION_OFFSET_Y);
		xform.scale(SCALE_X, SCALE_Y);
		g2D.drawImage(image, xform, null);
		return g2D;
	}
}
