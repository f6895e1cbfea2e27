/*
 * Plugin entry point that, when the server enables it, stores itself in a static field, registers
 * event listeners and command executors with the server, prints a banner to the console and starts
 * a Broadcaster bound to this plugin. The static instance gives other classes access to the
 * running plugin. Registration uses the plugin manager captured in the pm field when the object is
 * built, and the steps in onEnable run in a fixed order.
 */
package me.robin.freebuild.main;

import me.robin.freebuild.commands.AchievementCommand;
import me.robin.freebuild.commands.BankCommand;
import me.robin.freebuild.commands.DelWarpCommand;
import me.robin.freebuild.commands.GamemodeCommand;
import me.robin.freebuild.commands.HomeCommand;
import me.robin.freebuild.commands.MoneyCommand;
import me.robin.freebuild.commands.MsgCommand;
import me.robin.freebuild.commands.PeCommand;
import me.robin.freebuild.commands.PtimeCommand;
import me.robin.freebuild.commands.SetSpawnCommand;
import me.robin.freebuild.commands.SetWarpCommand;
import me.robin.freebuild.commands.SocialSpyCommand;
import me.robin.freebuild.commands.ToggleCommand;
import me.robin.freebuild.commands.TpCommands;
import me.robin.freebuild.commands.TpPosCommand;
import me.robin.freebuild.commands.VanishCommand;
import me.robin.freebuild.commands.WarnCommand;
import me.robin.freebuild.commands.WarpCommand;
import me.robin.freebuild.listener.AchievementListener;
import me.robin.freebuild.listener.BankInteractListener;
import me.robin.freebuild.listener.CommandBlockListener;
import me.robin.freebuild.listener.DeathListener;
import me.robin.freebuild.listener.JoinListener;
import me.robin.freebuild.listener.OreFindListener;
import me.robin.freebuild.listener.PeListener;
import me.robin.freebuild.listener.QuitListener;
import me.robin.freebuild.listener.RespawnListener;
import me.robin.freebuild.listener.SocialSpyListener;
import me.robin.freebuild.listener.TeamChatListener;
import me.robin.freebuild.utils.Broadcaster;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Freebuild extends JavaPlugin {
	
	/**
	 * Set only in onEnable, so getInstance returns null if called before the plugin is enabled.
	 */
	private static Freebuild instance;

	@Override
	public void onEnable() {
		// Assigned before any listener or executor is built, so code run during registration that
		// calls getInstance gets this plugin rather than null.
		instance = this;
		registerListener();
		registerCommands();
		sendStartupMessage();
		
		// Started last, after all listeners and commands are in place; the Broadcaster is not kept
		// in a field, so nothing here can reach it later.
		new Broadcaster(this).startBroadcaster();
	}
	
	public static Freebuild getInstance() {
		return Freebuild.instance;
	}
	
	/**
	 * The field initializer runs when the plugin object is constructed, before onEnable, so
	 * registerListener can use it directly.
	 */
	PluginManager pm = Bukkit.getPluginManager();
    
    /**
     * Each listener is a fresh instance registered against this plugin, so the server drops these
     * handlers when the plugin is disabled.
     */
    public void registerListener() {
    	pm.registerEvents(new AchievementListener(), this);
    	pm.registerEvents(new RespawnListener(), this);
    	pm.registerEvents(new DeathListener(), this);
    	pm.registerEvents(new OreFindListener(), this);
    	pm.registerEvents(new TeamChatListener(), this);
    	pm.registerEvents(new SocialSpyListener(), this);
    	pm.registerEvents(new BankInteractListener(), this);
    	pm.registerEvents(new JoinListener(), this);
    	pm.registerEvents(new CommandBlockListener(), this);
    	pm.registerEvents(new PeListener(), this);
    	pm.registerEvents(new QuitListener(), this);
    }
    
    /**
     * Every name here must be declared as a command of this plugin; getCommand returns null for an
     * undeclared name, and setExecutor would then throw and abort the rest of onEnable.
     */
    public void registerCommands() {
    	getCommand("ptime").setExecutor(new PtimeCommand());
    	getCommand("achievements").setExecutor(new AchievementCommand());
    	getCommand("home").setExecutor(new HomeCommand());
    	getCommand("setspawn").setExecutor(new SetSpawnCommand());
    	getCommand("delwarp").setExecutor(new DelWarpCommand());
    	getCommand("warp").setExecutor(new WarpCommand());
    	getCommand("setwarp").setExecutor(new SetWarpCommand());
    	getCommand("toggle").setExecutor(new ToggleCommand());
    	getCommand("msg").setExecutor(new MsgCommand());
    	getCommand("socialspy").setExecutor(new SocialSpyCommand());	
    	// tphere and tp each get their own TpCommands instance, so instance fields in one are not
    	// seen by the other; the same holds for warn and warns below.
    	getCommand("tphere").setExecutor(new TpCommands());
    	getCommand("tp").setExecutor(new TpCommands());
    	getCommand("tppos").setExecutor(new TpPosCommand());
    	getCommand("warn").setExecutor(new WarnCommand());
    	getCommand("warns").setExecutor(new WarnCommand());
    	getCommand("bank").setExecutor(new BankCommand());
    	getCommand("money").setExecutor(new MoneyCommand());
    	getCommand("gm").setExecutor(new GamemodeCommand());
    	getCommand("pe").setExecutor(new PeCommand());
    	getCommand("vanish").setExecutor(new VanishCommand());
    }
    
    /**
     * The blank lines before and after set the banner apart in the console output.
     */
    public void sendStartupMessage() {
    	Bukkit.getConsoleSender().sendMessage(" ");
    	Bukkit.getConsoleSender().sendMessage("§aFreebuild§2System §7by §cExampleDev");
    	Bukkit.getConsoleSender().sendMessage("§8[§4PRIVATE PLUGIN§8]");
    	Bukkit.getConsoleSender().sendMessage(" ");
    }
	
}
