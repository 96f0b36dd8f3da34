/*
 * Holds four directional overlay images and the pixel offsets at which each is drawn against the
 * player's sprite. Player checks wasLoaded, calls SetDir with its facing on every draw, then reads
 * getImage and the offsets. Player never uses the overlay's own Actor position.
 */
package engine;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class SirPack extends Actor {
	private Image left;
	private Image right;
	private Image back;
	private Image front;
	
	private boolean wasLoaded;
	
	private int off_x;
	private int off_y;
	
    /**
     * These match Player's direction codes.
     */
    private static final int LEFT  = 1;
    
    private static final int RIGHT  = 2;
    
    private static final int UP  = 3;
    
    private static final int DOWN = 4;
	
	public SirPack() {
		super(0, 0);
		wasLoaded = false;
		off_x = 0;
		off_y = 0;
		LoadPack();
	}
	
	public boolean wasLoaded() {
		return wasLoaded;
	}
	
	public int getOffsetX() {
		return off_x;
	}
	
	public int getOffsetY() {
		return off_y;
	}
	
	/**
	 * Unknown codes, including Player's initial 0, fall back to the front image.
	 */
	public void SetDir(int direction) {
		switch (direction) {
			case LEFT:
				this.image = left;
				off_x = 0;
				off_y = -34;
				break;
			case RIGHT:
				this.image = right;
				off_x = -4;
				off_y = -12;
				break;
			case UP:
				this.image = back;
				off_x = 4;
				off_y = -34;
				break;
			case DOWN:
				this.image = front;
				off_x = 2;
				off_y = -14;
				break;
			default:
				this.image = front;
				off_x = 2;
				off_y = -14;
				break;
		}	
	}
	
	private void LoadPack() {
    	try {
    		// Absolute paths resolve from the classpath root, unlike Player's package-relative
    		// Graphics paths.
    		URL url = this.getClass().getResource("/SirPack/left.png");
    		ImageIcon icon = new ImageIcon(url);
    		this.left = icon.getImage();
    		url = this.getClass().getResource("/SirPack/right.png");
    		icon = new ImageIcon(url);
    		this.right = icon.getImage();
    		url = this.getClass().getResource("/SirPack/back.png");
    		icon = new ImageIcon(url);
    		this.back = icon.getImage();
    		url = this.getClass().getResource("/SirPack/front.png");
    		icon = new ImageIcon(url);
    		this.front = icon.getImage();
    		this.image = front;
			wasLoaded = true;
    	}
    	catch (Exception e) {
    		return;
    	}
    }
}
