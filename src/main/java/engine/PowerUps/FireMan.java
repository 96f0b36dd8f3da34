/*
 * Pickup placed at given coordinates and sized from its image; collecting it adds 25 score, heals
 * 5 and calls the player's flame hook.
 */
package engine.PowerUps;

import engine.Player;
import engine.PowerUp;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Power Up
 *
 */
public class FireMan extends PowerUp {


    public FireMan(int x, int y) {
        super(x, y);

        URL loc = this.getClass().getResource("Graphics/pow_flame.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        // Bounds match the image's pixel size, read after ImageIcon has loaded it.
        height = image.getHeight(null);
        width = image.getWidth(null);
    }


    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(25);
        p.heal(5);
        p.flameCollect();
    }
}
