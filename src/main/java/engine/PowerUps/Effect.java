/*
 * Timed effect base whose apply and deactivate hooks do nothing here, while isExpired measures
 * elapsed time against a fixed length.
 */
package engine.PowerUps;

import engine.Player;

public class Effect {
    private double effectTimer = 0.0;
    private double effectLength = 5.0;

    public Effect()
    {

    }

    public void ApplyEffect(Player p)
    {

    }

    /**
     * Adds dt to the running total and resets it on reaching 5.0; for example, dt 2.0 yields
     * false, false, then true.
     */
    public boolean isExpired(double dt)
    {
        effectTimer += dt;
        if(effectTimer >= effectLength){
                     effectTimer = 0.0;
            return true;
        }else{
            return false;
        }
    }

    public void DeactivateEffect(Player p)
    {

    }
}
