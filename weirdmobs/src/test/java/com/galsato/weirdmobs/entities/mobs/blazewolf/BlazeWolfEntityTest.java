package com.galsato.weirdmobs.entities.mobs.blazewolf;

import com.galsato.weirdmobs.entities.mobs.TamableWolfChecks;
import com.galsato.weirdmobs.setup.Registrations;
import org.junit.jupiter.api.Test;

/**
 * The blaze wolf: tamed, its owner sits it and heals it with meat; wild, it turns on whoever hurts it. (A bone taming a
 * wild one takes TamableNeutralWolf's path, shown in RabbitWolfEntityTest.)
 */
class BlazeWolfEntityTest
{
    @Test
    void itsOwnerTogglesSittingAndHealsItWithMeat()
    {
        TamableWolfChecks.itsOwnerTogglesSittingAndHealsItWithMeat(Registrations.BLAZE_WOLF, 22L);
    }

    @Test
    void wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone()
    {
        TamableWolfChecks.wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone(Registrations.BLAZE_WOLF, 23L);
    }
}
