/*
 * Pickup placed at given coordinates and sized from its image; collecting it adds 25 score, heals
 * 5 and calls the player's spread hook.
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
public class Spread extends PowerUp {


    public Spread(int x, int y) {
        super(x, y);

        URL loc = this.getClass().getResource("Graphics/pow_spread.png");
        ImageIcon icon = new ImageIcon(loc);
        image = icon.getImage();

        // Collision bounds equal the image's pixel dimensions.
        height = image.getHeight(null);
        width = image.getWidth(null);
    }

    @Override
    public void ApplyEffect(Player p)
    {
        p.addScore(25);
        p.heal(5);
        p.spreadCollect();
    }
}
